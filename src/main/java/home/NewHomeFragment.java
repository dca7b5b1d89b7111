/*
 * Builds the home screen as one RecyclerView whose DelegateAdapter stacks section adapters over a
 * VirtualLayoutManager, in the order they are added. onViewCreated wires views, click handlers and
 * a scroll listener that fades in the header, then starts a pull-to-refresh. The refresh handler
 * fires three independent loads: the home page (top strip, center banners, benefits, news,
 * headlines), the latest notice and the credit card list. Only the home page load ends the refresh
 * indicator. A dismissed notice is remembered in SharedPrefStore by id and content, and unread
 * message counts arrive as MessageEvent through EventBus.
 */
package home;

import Bean.HomeTargetBean;

import Utils.HelloWordModel;
import Utils.ScreenUtil;
import Utils.SharedPrefStore;

import adapter.DividerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseBiz;
import base.BaseFra;

import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import dao.BaseOutput;
import dao.HomeBannerBean;
import dao.HomeDataInput;
import dao.HomePageOutput;

import event.MessageEvent;
import event.NetErrorEvent;

import home.adapter.BenefitAdapter;
import home.adapter.CenterBannerAdapter1;
import home.adapter.HomeTargetAdapter;
import home.adapter.HotRecommendAdapter;
import home.adapter.MerchantServiceAdapter;
import home.adapter.NewsAdapter;
import home.adapter.NewsTitleAdapter;
import home.adapter.TopBannerAdapter;
import home.adapter.TopFixedAdapter;
import home.adapter.TopLineAdapter;
import home.adapter.TopTargetAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.activity.home.SearchInfoAct;
import ui.activity.home.biz.HomeBiz;
import ui.activity.mine.MessageAct;
import ui.activity.profit.KF5CustomerAct;
import ui.model.CreditCardsBean;
import ui.model.NoticeInfo;

import util.LogUtils;
import util.StringUtils;
import util.ToastUtils;

import widget.ADEnity;

public class NewHomeFragment extends BaseFra
{
    HomeBiz homeBiz;
    PtrClassicFrameLayout ptr;
    /**
     * Running sum of every onScrolled dy since the listener was added; scrolling up subtracts, so
     * it follows the list's vertical offset in pixels.
     */
    private int mDistance = 0;
    /**
     * Scroll distance over which the header goes from transparent to opaque; because it is 255,
     * alpha ends up equal to the scrolled pixels, truncated.
     */
    private int maxDistance = 255;
    /**
     * Header alpha from the last scroll; it grows past 255 as scrolling continues, and
     * setSystemBarAlpha caps what it applies.
     */
    private int alpha = 0;
    RecyclerView recyclerView;
    /**
     * Adapters kept in fields are the sections that getNews and getCradList refill on each
     * refresh; the merchant service and news title sections are added once and not kept.
     */
    private TopBannerAdapter topBannerAdapter;
    private TopFixedAdapter topFixedAdapter;
    private TopLineAdapter topLineAdapter;
    private TopTargetAdapter topTargetAdapterAdapter;
    private CenterBannerAdapter1 centerBannerAdapter;
    private BenefitAdapter benefitAdapter;
    private HotRecommendAdapter hotRecommendAdapter;
    private NewsAdapter newsAdapter;
    private RelativeLayout homeMessage;
    private TextView number;
    private LinearLayout top_backimg;
    private RelativeLayout system_layout;
    private TextView audioTextView;
    private TextView systemCha;//系统消息的取消文字
    SharedPrefStore store;
    /**
     * messageId and messageContent describe the notice the user last dismissed, restored from
     * prefs; messageSaveId and messageSaveContent describe the notice fetched most recently, which
     * becomes the dismissed one when the close text is tapped.
     */
    String messageId = "";
    String messageSaveId = "";
    String messageContent = "";//本地保存消息,上次查看的
    String messageSaveContent = "";//重请求保存的

    private EditText search;
    private ImageView supportonline_img;

    /**
     * Inflates without attaching; the fragment framework adds the returned view to the container
     * itself, and attaching here as well would fail.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }

    /*顶部渐变*/
    private void setSystemBarAlpha(){
        // Drawable alpha runs 0 to 255, so anything larger is applied as 255; e.g. 400px of scroll
        // gives alpha 400 and a fully opaque header.
        if(alpha > 255) {
            top_backimg.getBackground().setAlpha(255);
        }else {
            top_backimg.getBackground().setAlpha(alpha);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again when the view is recreated, but the subscription lasts until
        // onDestroy, and EventBus throws on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        store = new SharedPrefStore();
        // Content is read from the key messageSaveContent, which the close handler also writes;
        // both restored values feed the comparison in showHeadLine.
        messageId = store.getString("messageId","");
        messageContent = store.getString("messageSaveContent","");
        homeBiz = new HomeBiz();
        ptr = view.findViewById(R.id.pull_refresh_ptr);
        homeMessage = view.findViewById(R.id.top_question);
        top_backimg = view.findViewById(R.id.top_backimg);
        number = view.findViewById(R.id.message_number);
        search = view.findViewById(R.id.top_ss);
        supportonline_img = view.findViewById(R.id.supportonline_img);

        system_layout = view.findViewById(R.id.home_system_layout);
        systemCha = view.findViewById(R.id.home_system_cha);
        audioTextView = view.findViewById(R.id.fragment_audio_text);
        audioTextView.setSelected(true);
        // A ColorDrawable background gives setSystemBarAlpha something to fade; the
        // setSystemBarAlpha call below then applies alpha 0, so the header starts transparent.
        top_backimg.setBackgroundColor(Color.parseColor("#0CA6F0"));
        recyclerView = view.findViewById(R.id.recycler_view);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(view.getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        // With no item animator, sections refreshed by the network callbacks redraw in place
        // without change animations.
        recyclerView.setItemAnimator(null);
        // Each adapter added to this DelegateAdapter becomes a consecutive block of rows, so the
        // addAdapter call order below is the on-screen order.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        setSystemBarAlpha();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                mDistance += dy;
                // The 1.0F forces float division; e.g. 100px gives a scale of about 0.39 and alpha
                // 100, while int division would stay 0 until 255px and then jump.
                float scale = mDistance * 1.0F / maxDistance;
                alpha = (int) (scale * 255);

                setSystemBarAlpha();
            }
        });

        /*消息模块*/
        homeMessage.setOnClickListener(v -> {
            // Messages, search and online support share this check: the activity opens only when
            // TobuyApplication.isAuthed() is true, otherwise a toast asks the user to complete
            // real-name verification first.
            if (TobuyApplication.isAuthed()){
                Intent intent = new Intent(getActivity(), MessageAct.class);
                startActivity(intent);
            }else {
                ToastUtils.shortToast("请先进行实名认证");
            }
        });

        /*首页搜索*/
        search.setOnClickListener(v -> {
            if (TobuyApplication.isAuthed()){
                Intent intent = new Intent(getActivity(), SearchInfoAct.class);
                startActivity(intent);
                LogUtils.d("");
            }else {
                ToastUtils.shortToast("请先进行实名认证");
            }
        });

        /*在线客服*/
        supportonline_img.setOnClickListener(v -> {
            if (TobuyApplication.isAuthed()){
                Intent intent = new Intent(getActivity(), KF5CustomerAct.class);
                startActivity(intent);
                LogUtils.d("");
            }else {
                ToastUtils.shortToast("请先进行实名认证");
            }
        });

        audioTextView.setOnClickListener(v -> {
            LogUtils.d("");
        });
        /*点击消失*/
        systemCha.setOnClickListener(v -> {
            // The visibility check makes repeated taps harmless; dismissing writes the latest
            // fetched id and content to prefs and to memory, so later refreshes that return the
            // same notice keep the bar hidden.
            if (system_layout.getVisibility() == View.VISIBLE)
            {
                system_layout.setVisibility(View.GONE);
                store.putString("messageId", messageSaveId);
                store.putString("messageSaveContent", messageSaveContent);
                messageId = messageSaveId;
                messageContent = messageSaveContent;
            }
        });

        // Top to bottom: top strip, target grid, a 1dp divider, the headline ticker, then center
        // banner, benefits, merchant services, hot recommendations, news title and news list, with
        // a 10dp divider after the ticker and after each of these except the news title.
        topTargetAdapterAdapter = new TopTargetAdapter(getContext());
        delegateAdapter.addAdapter(topTargetAdapterAdapter);

        HomeTargetAdapter homeTargetAdapter = new HomeTargetAdapter(getContext());
        delegateAdapter.addAdapter(homeTargetAdapter);
        // The grid is filled at once from local entries, while the top strip waits for banner1 in
        // the home page response.
        homeTargetAdapter.setupData(getTargetList());
        DividerAdapter dividerAdapter = new DividerAdapter(getContext(),
                ScreenUtil.dip2px(view.getContext(), 1));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);
        topLineAdapter = new TopLineAdapter(getContext());
        delegateAdapter.addAdapter(topLineAdapter);
        // dividerAdapter is reassigned for each divider, but every instance stays registered in
        // delegateAdapter; dip2px turns the dp height into pixels for the screen density.
        dividerAdapter = new DividerAdapter(getContext(), ScreenUtil.dip2px(view.getContext(), 10));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);
        centerBannerAdapter = new CenterBannerAdapter1(getContext());
        delegateAdapter.addAdapter(centerBannerAdapter);
        dividerAdapter = new DividerAdapter(getContext(), ScreenUtil.dip2px(view.getContext(), 10));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);
        benefitAdapter = new BenefitAdapter(getContext());
        delegateAdapter.addAdapter(benefitAdapter);
        dividerAdapter = new DividerAdapter(getContext(), ScreenUtil.dip2px(view.getContext(), 10));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);


        //商家服务
        delegateAdapter.addAdapter(new MerchantServiceAdapter(getContext()));
        dividerAdapter = new DividerAdapter(getContext(), ScreenUtil.dip2px(view.getContext(), 10));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);

        hotRecommendAdapter = new HotRecommendAdapter(getContext());
        delegateAdapter.addAdapter(hotRecommendAdapter);
        dividerAdapter = new DividerAdapter(getContext(), ScreenUtil.dip2px(view.getContext(), 10));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);
        delegateAdapter.addAdapter(new NewsTitleAdapter(getContext()));
        newsAdapter = new NewsAdapter(getContext());
        delegateAdapter.addAdapter(newsAdapter);
        dividerAdapter = new DividerAdapter(getContext(), ScreenUtil.dip2px(view.getContext(), 10));
        delegateAdapter.addAdapter(dividerAdapter);
        dividerAdapter.show(true);
        // The three loads run independently, so when the notice or card request fails those
        // sections keep their previous content while the rest still update.
        ptr.setOnRefreshListener(new OnDefaultRefreshListener()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                getNews();
                showHeadLine();
                getCradList();
            }
        });

        // Starts a refresh on creation, so the first data load goes through onRefreshBegin exactly
        // as a manual pull does.
        ptr.autoRefresh(true);

    }

    /**
     * Sends the stored user id (key "id", "0" when nothing is stored) to the home page endpoint
     * and hands each part of the reply to its section adapter.
     */
    private void getNews()
    {
        HomeDataInput homeDataInput = new HomeDataInput();
        homeDataInput.customId = store.getString("id","0");
        HelloWordModel.getInstance(getActivity())
                .getHomePage(homeDataInput)
                .enqueue(new Callback<BaseOutput<HomePageOutput>>()
                {
                    @Override
                    public void onResponse(@NonNull Call<BaseOutput<HomePageOutput>> call, @NonNull Response<BaseOutput<HomePageOutput>> response)
                    {
                        // Any exception skips the remaining section updates; the refresh still
                        // ends below.
                        try
                        {
                            BaseOutput<HomePageOutput> body = response.body();
                            // Success needs a body, msg equal to "success" and non-null data;
                            // otherwise the toast shows a fixed load-failure text when there is no
                            // body, or the server's msg.
                            if (body != null && body.msg.equals("success") && body.data != null ){
                                // Only banner1's first item is used: its image and URL go to the
                                // top strip together with the four fixed entries of
                                // getTopTargetList; an empty banner1 leaves the strip as it was.
                                if (topTargetAdapterAdapter != null && !body.data.banner1.isEmpty())
                                {
                                    topTargetAdapterAdapter.setupData(getTopTargetList(),body.data.banner1.get(0).getBanner(),body.data.banner1.get(0).getUrl());
                                }

                                if (centerBannerAdapter != null)
                                {
                                    List<List<HomeBannerBean>> banners = new ArrayList<>();
                                    // Keeps only the banner groups whose first item has an image;
                                    // an empty group is left out.
                                    for (int i = 0; i < body.data.getBanner2().size(); i++) {
                                        if (!body.data.getBanner2().get(i).isEmpty() && !StringUtils.isEmpty(body.data.getBanner2().get(i).get(0).getImgBanner())) {
                                            banners.add(body.data.getBanner2().get(i));
                                        }
                                    }
                                    // E.g. groups [first item with image], [] and [first item
                                    // without image] yield a one-group list; even an empty list is
                                    // still handed to setUpBanner.
                                    centerBannerAdapter.setUpBanner(banners);
                                }
                                if(benefitAdapter!=null)
                                {
                                    benefitAdapter.setupData(body.data.monsy);
                                }

                                if(newsAdapter!=null)
                                {
                                    newsAdapter.setupData(body.data.news);
                                }
                                // Runs last inside the try, so an exception in any earlier section
                                // update leaves the ticker with its previous items.
                                intervalTopLine(body.data.headlines);
                            }else {
                                Toast.makeText(getActivity(), body == null ? "加载失败" : StringUtils.isEmpty(body.msg) ? "" : body.msg, Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        ptr.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(Call<BaseOutput<HomePageOutput>> call, Throwable t)
                    {
                        // Transport or conversion failures are only logged under the tag test;
                        // sections keep their previous content and no toast appears.
                        Log.d("test", t.toString());
                        ptr.onRefreshComplete();
                    }
                });
    }

    /*头条*/
    private void intervalTopLine(List<String> list) {
        // Wraps each headline in an ADEnity with the fixed first argument 重 and an empty third,
        // keeping the server order; an empty list hands the ticker an empty list.
        List<ADEnity> homeNewsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            homeNewsList.add(new ADEnity("重", list.get(i), ""));
        }
        topLineAdapter.setData(homeNewsList);
    }

    /**
     * Eight fixed grid entries built locally in display order; the home page response does not
     * change them.
     */
    private List<HomeTargetBean> getTargetList()
    {
        List<HomeTargetBean> list = new ArrayList<>();
        HomeTargetBean bean;

        bean = new HomeTargetBean();
        bean.iconResId = R.drawable.application_for_machinery;
        bean.title = "机具申领";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.drawable.user_management;
        bean.title = "终端管理";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.drawable.profit;
        bean.title = "当日收益";
        list.add(bean);
        //排行榜
        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.newtoprank;
        bean.title = "业绩排行";
        list.add(bean);

        //每日签到
        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.newsign;
        bean.title = "每日签到";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.drawable.knowledge;
        bean.title = "知识讲堂";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.newaction;
        bean.title = "活动专区";
        list.add(bean);

        //我要分享
        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.newshare;
        bean.title = "我要分享";
        list.add(bean);


        return list;
    }

    /**
     * Four fixed entries for the top strip; getNews pairs them with banner1's first image and URL
     * each time the home page loads.
     */
    private List<HomeTargetBean> getTopTargetList()
    {
        List<HomeTargetBean> list = new ArrayList<>();
        HomeTargetBean bean;

        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.sy_qd;
        bean.title = "每日签到";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.sy_drsy;
        bean.title = "当日收益";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.sy_yjph;
        bean.title = "业绩排名";
        list.add(bean);

        bean = new HomeTargetBean();
        bean.iconResId = R.mipmap.sy_ques;
        bean.title = "了解更多";
        list.add(bean);

        return list;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Pairs with the guarded register in onViewCreated, so MessageEvent subscriptions span view
     * recreations and end with the fragment.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        homeBiz.onDestory();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Leaves the inherited network-error hook empty, so those events change nothing on this
     * screen.
     */
    @Override
    protected void onNetError(NetErrorEvent event)
    {
    }

    /**
     * Delivered on the main thread because it updates the badge view; a count of 0 hides it with
     * INVISIBLE, keeping its space, and e.g. 3 shows the text "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event)
    {
        if (event.getNumber() == 0)
        {
            number.setVisibility(View.INVISIBLE);
        } else
        {
            number.setText(event.getNumber() + "");
            number.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 最新咨询.
     */
    private void showHeadLine()
    {
        // The bar appears for a non-empty notice whose id or content differs from the dismissed
        // one; e.g. the same id with edited content shows again.
        homeBiz.getHomeNewsList(new BaseBiz.Callback<NoticeInfo>()
        {
            @Override
            public void onSuccess(NoticeInfo noticeInfo)
            {
                if (!StringUtils.isEmpty(noticeInfo.getContent()))
                {
                    if (messageId.equals(noticeInfo.getId()) && messageContent.equals(noticeInfo.getContent()))
                    {
                        system_layout.setVisibility(View.GONE);
                    } else
                    {
                        String messageText = "";
                        // Builds three copies, each followed by a run of spaces; e.g. content A
                        // becomes A, spaces, A, spaces, A, spaces.
                        for (int i = 0; i < 3; i++)
                        {
                            messageText += noticeInfo.getContent() + "              ";
                        }
                        audioTextView.setText(messageText);
                        system_layout.setVisibility(View.VISIBLE);
                    }
                    // Recorded whether or not the bar is shown, so a later tap on the close text
                    // marks this exact notice as dismissed.
                    messageSaveId = noticeInfo.getId();
                    messageSaveContent = noticeInfo.getContent();
                } else
                {
                    // An empty notice hides the bar and leaves the saved id and content from the
                    // previous fetch untouched.
                    system_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(NoticeInfo noticeInfo)
            {

            }
        });
    }

    /**
     * 查询信用卡
     */
    private void getCradList()
    {
        // The card list refills the hot recommendation section; a failure is ignored, so the
        // previous cards stay.
        homeBiz.getCardList(new BaseBiz.Callback<List<CreditCardsBean>>()
        {
            @Override
            public void onSuccess(List<CreditCardsBean> creditCardsBeans)
            {
                if (hotRecommendAdapter != null)
                {
                    hotRecommendAdapter.setUpBanner(creditCardsBeans);
                }
            }

            @Override
            public void onFailure(List<CreditCardsBean> creditCardsBeans)
            {

            }
        });
    }
}
