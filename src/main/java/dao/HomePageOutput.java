/*
 * All fields are public. getBanner2 and setBanner2 read and write the same public banner2 field,
 * so both access paths always see one value.
 */
package dao;

import java.util.List;

public class HomePageOutput {
    public List<HomePageBean> banner1;
    public List<List<HomeBannerBean>> banner2;
    public List<String> headlines;
    public HomeBenefitBean monsy;
    public List<HomeNewsBean> news;
    public List<String> poprecom;

    public List<List<HomeBannerBean>> getBanner2() {
        return banner2;
    }

    public void setBanner2(List<List<HomeBannerBean>> banner2) {
        this.banner2 = banner2;
    }
}
