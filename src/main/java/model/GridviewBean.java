package model;

/**
 * One cell of a function grid: an icon resource id and its label.
 */
public class GridviewBean {

    private int bitmapId;
    private String name;

    public GridviewBean(int bitmapId, String name) {
        this.bitmapId = bitmapId;
        this.name = name;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public void setBitmapId(int bitmapId) {
        this.bitmapId = bitmapId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
