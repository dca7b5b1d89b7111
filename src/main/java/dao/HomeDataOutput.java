/*
 * Groups one HomeBenefitBean, three string lists, banner2 as a list of HomeBannerBean lists, and a
 * HomeNewsBean list.
 */
package dao;

import java.util.List;

public class HomeDataOutput {
    public HomeBenefitBean monsy;
    public List<String> banner1;
    public List<String> headlines;
    public List<String> poprecom;
    public List<List<HomeBannerBean>> banner2;
    public List<HomeNewsBean> news;
}
