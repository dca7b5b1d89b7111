/*
 * Builds the home screen: a fixed grid of eight shortcuts, two image banners, earnings figures,
 * recommended images, a news list and a scrolling headline view. onCreateView finds the views and
 * fills the grid from the parallel images and name arrays. It then posts a task that, once the
 * window has laid out, sends a message to handler. The handler's dispatchMessage sends an
 * asynchronous "getmainactivity" request with the stored customer id and, on a "success" reply,
 * fills every server-driven view in turn inside one try block. Taps on the earnings area and the
 * more-news link open other screens only after the real-name check passes.
 */
package net.fenberix.tobuycompany;

import Bean.GetMainActivityDataBean;
import Bean.GetMainActivityDataParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.ListviewUtils;
import Utils.SystemDatas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;

import java.util.ArrayList;
import java.util.List;

import model.GridViewAdapter;
import model.GridviewBean;
import model.ListviewMainActivityAdapter;
import model.TipView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements IMainView, View.OnClickListener {
    /**
     * Layout inflated once and reused by later onCreateView calls; the response callback also
     * looks up the news list from it.
     */
    private View mRootView;
    RecyclerViewBanner recyclerViewBanner1 = null;
    RecyclerViewBanner recyclerViewBanner2 = null;

    private TipView tipView;
    private SharedPreferences sp;
    private LinearLayout fragment_home_tomyearnings;
    private TextView fragment_home_txt1;
    private TextView fragment_home_txt2;
    private TextView fragment_home_txt3;
    private TextView fragment_home_txt4;
    private TextView fragment_home_txt5;
    private TextView fragment_home_txt_newsmore;
    /**
     * Four slots for recommended images, filled by index from the server's poprecom list.
     */
    private ImageView fragment_img[] = new ImageView[4];
    GridView gridView;
    GridviewBean bean;
    List<GridviewBean> data;
    List<GetMainActivityDataBean.DataBean.NewsBean> data2;
    GridViewAdapter gridViewAdapter;
    ListView listView;
    ListviewMainActivityAdapter listviewMainActivityAdapter;

    /**
     * Paired with name by index: entry i of images is the icon and entry i of name is the label
     * for grid cell i. Both arrays must keep the same order, and name must be at least as long as
     * images.
     */
    int[] images = new int[]{R.drawable.application_for_machinery,R.drawable.user_management, R.drawable.share, R.drawable.profit, R.drawable.knowledge, R.drawable.enterprise_assistance, R.drawable.activity, R.drawable.online_service};
    String[] name = new String[]{"机具申领", "商户管理", "我要分享", "我的收益", "知识讲堂", "企业辅助", "活动专区", "在线客服"};
    int[] images2 = new int[]{R.drawable.news1,R.drawable.news2,R.drawable.news3};
    String news[] = new String[]{
            "虚拟交易！违法套现！POS终端不能 说的秘密。",
            "2018年中国一清POS机10大排名， 你们手里的pos机上名单了吗？",
            "重拳出击，银联再次拉黑这几家支付公 司的pos机！有用的注意了！"
    };
    String readingvolume[] = new String[]{"23456阅读", "12345阅读", "34567阅读"};
    String date1[] = new String[]{"2018-09-24", "2018-09-23", "2018-09-22"};

    /**
     * dispatchMessage is overridden and never checks the message's what field, so any message
     * delivered here starts one data request.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            GetMainActivityDataParamBean bean = new GetMainActivityDataParamBean();
            // The stored "id" must parse as a decimal integer; Integer.parseInt throws on null or
            // other text before the request is built.
            bean.setCustomId(Integer.parseInt(sp.getString("id",null)));

            HelloWordModel
                    .getInstance(getActivity())
                    .getMainActivityData(
                            SystemDatas.GetService_URL(
                                    "getmainactivity"),
                            bean
                    ).enqueue(new retrofit2.Callback<GetMainActivityDataBean>() {
                @Override
                public void onResponse(Call<GetMainActivityDataBean> call, Response<GetMainActivityDataBean> response) {
                    // A null body, or any message other than "success", leaves every view as it
                    // was.
                    if (response.body() != null && response.body().getMsg().equals("success")) {

                        // One try covers all the steps below. An exception in any step silently
                        // skips the steps after it, while views written earlier keep their new
                        // values.
                        try {
                            String out_money = response.body().getData().getMonsy().getSyze();

                            // The total is split on a literal dot, so "1234.56" becomes "1234."
                            // and "56". A value with no dot yields one part and an empty decimal
                            // field.
                            String[] priceSums = out_money.split("\\.");
                            fragment_home_txt1.setText(priceSums[0] + ".");
                            fragment_home_txt2.setText(priceSums.length > 1 ? priceSums[1] : "");

                            fragment_home_txt3.setText(response.body().getData().getMonsy().getFxje());
                            fragment_home_txt4.setText(response.body().getData().getMonsy().getFrje());
                            fragment_home_txt5.setText(response.body().getData().getMonsy().getQtje());

                            // Declared final so the switch listener can read it; position indexes
                            // this list to pick the URL Glide loads into the banner image being
                            // shown.
                            final List<Banner> banners1 = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getBanner1().size(); i++) {
                                banners1.add(new Banner(response.body().getData().getBanner1().get(i)));
                            }

                            recyclerViewBanner1.setRvBannerData(banners1);
                            // 滑动轮播的监听事件，需要使用Glide加载图片
                            recyclerViewBanner1.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                                @Override
                                public void switchBanner(int position, AppCompatImageView imageView) {
                                    Glide.with(imageView.getContext())
                                            .load(banners1.get(position).getUrl())
                                            .into(imageView);
                                }
                            });
                            recyclerViewBanner1.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
                                @Override
                                public void onClick(int position) {

                                }
                            });


                            // Only the first element of each inner banner2 list is read, taking
                            // the image from getImgBanner and the link from getImgPath; an empty
                            // inner list throws and ends the fill.
                            final List<Banner2> banners2 = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getBanner2().size(); i++) {
                                banners2.add(new Banner2(response.body().getData().getBanner2().get(i).get(0).getImgBanner(),
                                        response.body().getData().getBanner2().get(i).get(0).getImgPath()));
                            }

                            recyclerViewBanner2.setRvBannerData(banners2);

                            recyclerViewBanner2.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                                @Override
                                public void switchBanner(int position, AppCompatImageView imageView) {
                                    Glide.with(imageView.getContext())
                                            .load(banners2.get(position).getUrl())
                                            .into(imageView);
                                }
                            });
                            // A tap opens WebviewActivity with the banner's link in the "url"
                            // extra, looked up by the tapped position.
                            recyclerViewBanner2.setOnRvBannerClickListener(new RecyclerViewBanner.OnRvBannerClickListener() {
                                @Override
                                public void onClick(int position) {
                                    Intent intent = new Intent(getActivity(),WebviewActivity.class);
                                    intent.putExtra("url",banners2.get(position).getLink());
                                    startActivity(intent);
                                }
                            });

                            // Item i goes into fragment_img[i], which has four slots, so a
                            // poprecom list longer than four throws on the fifth entry. Each slot
                            // is set visible once its image load has been started.
                            for (int i = 0; i < response.body().getData().getPoprecom().size(); i++) {
                                Glide.with(getActivity())
                                        .load(response.body().getData().getPoprecom().get(i)).into(fragment_img[i]);
                                fragment_img[i].setVisibility(View.VISIBLE);
                            }


                            // News items are copied into a new list, and a new adapter is attached
                            // on every successful response.
                            data2 = new ArrayList<>();
                            for (int i = 0; i < response.body().getData().getNews().size(); i++) {
                                data2.add(response.body().getData().getNews().get(i));
                            }

                            listView = (ListView) mRootView.findViewById(R.id.homefragment_news);
                            listviewMainActivityAdapter = new ListviewMainActivityAdapter(data2, getContext());
                            listView.setAdapter(listviewMainActivityAdapter);
                            ListviewUtils.setListViewHeightByItem(listView);


                            List<String> tipList = new ArrayList<>();
                            if (!TipView.isListEmpty(tipList)){
                                tipList.clear();
                            }
                            // Headlines are handed to the tip view as a new list of strings, in
                            // the order the server sent them.
                            for (int i = 0; i < response.body().getData().getHeadlines().size(); i++) {
                                tipList.add(response.body().getData().getHeadlines().get(i));
                            }
                            tipView.setTipList(tipList);
                        } catch (Exception e) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<GetMainActivityDataBean> call, Throwable t) {

                }
            });
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflated only on the first call; later calls return the same view after detaching it
            // from any old parent.
            mRootView = inflater.inflate(R.layout.fragment_home, container, false);

        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);

        fragment_home_tomyearnings = (LinearLayout) mRootView.findViewById(R.id.fragment_home_tomyearnings);
        fragment_home_txt_newsmore = (TextView) mRootView.findViewById(R.id.fragment_home_txt_newsmore);
        fragment_home_txt1 = (TextView) mRootView.findViewById(R.id.fragment_home_txt1);
        fragment_home_txt2 = (TextView) mRootView.findViewById(R.id.fragment_home_txt2);
        fragment_home_txt3 = (TextView) mRootView.findViewById(R.id.fragment_home_txt3);
        fragment_home_txt4 = (TextView) mRootView.findViewById(R.id.fragment_home_txt4);
        fragment_home_txt5 = (TextView) mRootView.findViewById(R.id.fragment_home_txt5);
        fragment_img[0] = (ImageView) mRootView.findViewById(R.id.fragment_img1);
        fragment_img[1] = (ImageView) mRootView.findViewById(R.id.fragment_img2);
        fragment_img[2] = (ImageView) mRootView.findViewById(R.id.fragment_img3);
        fragment_img[3] = (ImageView) mRootView.findViewById(R.id.fragment_img4);
        tipView = (TipView) mRootView.findViewById(R.id.tip_view);
        //滑动轮播控件
        recyclerViewBanner1 = (RecyclerViewBanner) mRootView.findViewById(R.id.rv_banner_1);
        recyclerViewBanner2 = (RecyclerViewBanner) mRootView.findViewById(R.id.rv_banner_2);
        // 让广告不滑动
        recyclerViewBanner2.setRvAutoPlaying(false);
        // 将广告的index指示器关掉
        recyclerViewBanner2.isShowIndicator(false);


        fragment_home_tomyearnings.setOnClickListener(this);
        fragment_home_txt_newsmore.setOnClickListener(this);

        // The grid list is rebuilt from the arrays on every onCreateView call, and the adapter
        // receives the shared preferences along with the items.
        data = new ArrayList<>();
        for (int i = 0; i < images.length; i++) {
            bean = new GridviewBean(images[i], name[i]);
            data.add(bean);
        }
        gridView = (GridView)mRootView.findViewById(R.id.gridview_mainpager);
        gridViewAdapter=new GridViewAdapter(data,getActivity(),sp);
        gridView.setAdapter(gridViewAdapter);

        // 界面绘制完成后再请求首页数据
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0x123);
            }
        });

        return mRootView;
    }

    @Override
    public void onClick(View v) {
        boolean IsRealNameAuthenticationed = false;//判断是否实名认证
        // The check uses the stored preferences and the activity; when it returns false, neither
        // tap opens a screen.
        IsRealNameAuthenticationed = CheckPhoneNumberUtils.isRealNameAuthenticationed(sp, getActivity());
        if (IsRealNameAuthenticationed) {
            switch (v.getId()) {
                case R.id.fragment_home_tomyearnings:
                    startActivity(new Intent(getActivity(), MyEarningsActivity.class));
                    break;
                case R.id.fragment_home_txt_newsmore:
                    startActivity(new Intent(getActivity(), EnterpriseassistanceActivity.class));
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Holds one image URL for the first banner; the switch listener reads it back by position.
     */
    private class Banner {

        String url;

        public Banner(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

    }

    /**
     * Pairs a banner image URL with the page link that a tap on the second banner opens.
     */
    private class Banner2 {

        String url;
        String link;

        public Banner2(String url, String link) {
            this.url = url;
            this.link = link;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }
}
