/*
 * Carries selected device strings and a maximum back amount; the constructor takes the amount
 * first and the list second.
 */
package event;

import java.util.List;

public class PosAllotEvent {

    public List<String> mSelectedDevices;

    public int mMaxBackAmount;

    public PosAllotEvent(int backAmount,List<String> selectedDevices ) {
        this.mSelectedDevices = selectedDevices;
        this.mMaxBackAmount = backAmount;
    }
}
