/*
 * Four private fields exposed only through getters; nothing in this class assigns them, so a
 * reflection-based mapper must fill them.
 */
package dao;

public class HomePageBean {
    private int id;
    private String banner;
    private String url;
    private int bannerType;

    public String getBanner() {
        return banner;
    }

    public int getId() {
        return id;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getUrl() {
        return url;
    }
}
