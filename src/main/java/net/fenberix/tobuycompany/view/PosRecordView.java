/*
 * Callbacks for refreshing the device list and showing flow-rule text in a dialog.
 */
package net.fenberix.tobuycompany.view;

import base.BaseView;

public interface PosRecordView extends BaseView {
    void updateDevices();
    void showFlowRuleDialog(String flowRule);
}
