/*
 * Holds one int, bitmapId, which is set by the constructor and can be replaced through the setter.
 */
package model;

public class ListviewbookBean {

    private int bitmapId;

    public ListviewbookBean(int bitmapId) {
        this.bitmapId = bitmapId;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }
}
