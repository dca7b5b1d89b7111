/*
 * A mutable holder for one fixed row. It is built through the constructor and read by
 * ListviewEnterpriseassistance2Adapter, and its setters let a caller change a row before the list
 * is drawn again.
 */
package model;

/**
 * One fixed row of the enterprise assistance list: image resource id and three texts.
 */
public class ListviewEnterpriseassisyanceBean {

    /**
     * A drawable resource id that is handed to setImageResource, so it must name an existing
     * drawable.
     */
    private int bitmapId;
    private String name;
    private String readingvolume;
    private String date;

    /**
     * Fields are stored as given, with no checks.
     */
    public ListviewEnterpriseassisyanceBean(int bitmapId, String name, String readingvolume, String date) {
        this.bitmapId = bitmapId;
        this.name = name;
        this.readingvolume = readingvolume;
        this.date = date;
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

    public String getReadingvolume() {
        return readingvolume;
    }

    public void setReadingvolume(String readingvolume) {
        this.readingvolume = readingvolume;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
