/*
 * Carries one banner's two addresses as public fields; only imgBanner has a getter.
 */
package dao;

/**
 * 首页中部轮播图：imgBanner 为图片地址，imgPath 为点击后打开的网页地址。
 */
public class HomeBannerBean {
    public String imgBanner;
    public String imgPath;

    public String getImgBanner() {
        return imgBanner;
    }
}
