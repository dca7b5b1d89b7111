/*
 * Carries device number strings and a back amount; unlike PosAllotEvent, the constructor takes the
 * list first.
 */
package event;

import java.util.List;

public class SelectFlowPartnerEvent {

    public List<String> mDeviceNoList;

    public int backAmount;

    public SelectFlowPartnerEvent(List<String> deviceNoList , int backAmount) {
        this.mDeviceNoList = deviceNoList;
        this.backAmount = backAmount;
    }
}
