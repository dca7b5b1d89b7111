/*
 * Shows a pull-to-refresh list of card offers for one item passed in through the intent, with a
 * footer of share instructions, and lets the user share that item's link. The three BaseAct hooks
 * split the work: setRoot sets up the window and layout, setup runs Dagger injection and hands the
 * biz to the presenter, and init builds the views and listeners and ends with an automatic
 * refresh. The presenter answers through the contract View methods. upDateUI fills the list,
 * refreshComplete and the load-more methods settle the widgets, and upDataShare stores a share
 * number and builds the share panel off the main thread. creditCardsBean from the intent is read
 * by both the refresh path and the share path.
 */
package ui.activity.home;

import Utils.ResourcesManager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import cn.finalteam.loadingviewfinal.HeaderAndFooterRecyclerViewAdapter;
import cn.finalteam.loadingviewfinal.OnDefaultRefreshListener;
import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.PtrClassicFrameLayout;
import cn.finalteam.loadingviewfinal.PtrFrameLayout;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;
import net.fenberix.tobuycompany.TobuyApplication;

import rx.functions.Action1;

import ui.activity.home.biz.CreditCardsBiz;
import ui.activity.home.component.DaggerCreditCardsComponent;
import ui.activity.home.contract.CreditCardsContract;
import ui.activity.home.module.CreditCardsModule;
import ui.activity.home.presenter.CreditCardsPresenter;
import ui.adapter.CreditCardsAdapter;
import ui.model.CreditCardsBean;

import util.CommonViewUtil;
import util.LogUtils;
import util.StringUtils;
import util.ToastUtils;

public class CreditCardsAct extends BaseAct implements CreditCardsContract.View {

    @BindView(R.id.pull_refresh_rv)
    RecyclerViewFinal rv;

    @BindView(R.id.pull_refresh_ptr)
    PtrClassicFrameLayout ptr;

    @Inject
    CreditCardsPresenter presenter;

    @Inject
    CreditCardsBiz biz;

    @BindView(R.id.needsx)
    TextView needsx;

    /**
     * Footer views, found in init from footerView rather than bound by ButterKnife, because the
     * footer is inflated separately from the activity layout.
     */
    TextView share;
    TextView textInfo1;
    TextView textInfo2;
    TextView textInfo3;

    /**
     * The item passed in as the "info" extra; its id drives refresh requests, and its link, name,
     * comment and image feed the share panel.
     */
    CreditCardsBean creditCardsBean;
    /**
     * Null until the first upDateUI call creates it.
     */
    CreditCardsAdapter adp;

    /**
     * Inflated once in init and attached as the adapter's footer by addHeadView.
     */
    View footerView;

    @Override
    protected void setRoot() {

        // On API 21 and later the layout extends under a transparent status bar: the translucent
        // flag is cleared so the bar color can be set, and the stable and fullscreen layout flags
        // place content behind the bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_credit_cards);
    }

    @Override
    protected void setup() {
        // Injection has to come first, because presenter and biz stay null until inject runs and
        // the next lines use both.
        DaggerCreditCardsComponent.builder()
                .creditCardsModule(new CreditCardsModule(this))
                .build().inject(this);
        setToolBar(getResources().getString(R.string.re_men), "");
        // Links the two injected objects before init's listeners start calling the presenter.
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        CommonViewUtil.setDarw(needsx, this, R.mipmap.credit_share, -1, -1, -1);

        // Passing the list's parent with attachToRoot false gives the footer proper layout params
        // without adding it anywhere yet; addHeadView attaches it once the adapter exists.
        footerView = getLayoutInflater().inflate(R.layout.foot_credit_card, (ViewGroup) rv.getParent(), false);
        share = (TextView) footerView.findViewById(R.id.credit_card_share);
        textInfo1 = (TextView) footerView.findViewById(R.id.credit_card_title1);
        textInfo2 = (TextView) footerView.findViewById(R.id.credit_card_title2);
        textInfo3 = (TextView) footerView.findViewById(R.id.credit_card_title3);

        // Each line is HTML, so the part inside the font tag shows in #FFC525 while the rest keeps
        // the default text color.
        Spanned span1 = Html.fromHtml("1.点击本页面右上角<font color=#FFC525 >分享按钮，</font>分享给好友。");
        textInfo1.setText(span1);

        Spanned span2 = Html.fromHtml("2.分享成功后，<font color=#FFC525 >百元红包发放至您的畅享合伙人账户，</font>可在“我的红包”中查看使用");
        textInfo2.setText(span2);

        Spanned span3 = Html.fromHtml("3.通过分享后，好友办卡成功或开卡成功，<font color=#FFC525 >可获得80-180元现金奖励，</font>现金奖励将发放至APP钱包里，可直接提现");
        textInfo3.setText(span3);


        // getSerializableExtra returns null when the extra is absent, and the refresh listener and
        // the share path both dereference this field.
        creditCardsBean = (CreditCardsBean) getIntent().getSerializableExtra("info");

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());

        ptr.setLastUpdateTimeRelateObject(this);
        // Keeps the pull gesture from starting when the finger moves sideways.
        ptr.disableWhenHorizontalMove(true);

        rv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
            }
        });

        ptr.setOnRefreshListener(new OnDefaultRefreshListener() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull, including the one started by autoRefresh at the end of init, asks the
                // presenter for this item's list, passing true and the item's id.
                presenter.getList(true, creditCardsBean.getId());
            }
        });

        rv.setOnItemClickListener(new HeaderAndFooterRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {

            }
        });

        // The header view and the footer share text both lead to the same presenter call.
        // throttleFirst keeps only the first tap in each 500 ms window, so taps at 0 ms and 300 ms
        // share once, and bindToLifecycle ends the subscription with the activity.
        RxView.clicks(needsx).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toShare();
                    }
                });

        RxView.clicks(share).compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.toShare();
                    }
                });

        // Starts a refresh as if the user had pulled, which runs onRefreshBegin and loads the list
        // on entry.
        ptr.autoRefresh(true);
    }

    @Override
    protected void onNetError(NetErrorEvent event) {
    }

    @Override
    public void onNetErrorEvent(NetErrorEvent event) {
        super.onNetErrorEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the biz that the screen is gone, after the base teardown has run.
        biz.onDestory();
    }

    @Override
    public void upDateUI(List<CreditCardsBean> list) {
        // The first call builds the adapter with this list and adds the header and footer before
        // setAdapter. Later calls only tell the existing adapter to redraw, so their list argument
        // is not handed on.
        if (adp == null) {
            adp = new CreditCardsAdapter(this, list);
            addHeadView();
            rv.setAdapter(adp);
        } else {
            adp.notifyDataSetChanged();
        }
    }


    //record shareNo
    String shareData;

    @Override
    public void upDataShare(String shareNo) {
        // Stored for onOneKeyShare, which reads it when it builds the share address.
        this.shareData = shareNo;

        // The share setup runs on a new thread because onOneKeyShare may open a network stream for
        // the image, which Android forbids on the main thread; any exception is shown as a toast
        // posted back to the UI thread.
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    onOneKeyShare();

                } catch (Exception e) {
                    runOnUiThread(() -> ToastUtils.shortToast("" + e.getMessage()));
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    @Override
    public void setViewEnable(boolean enable) {
        // Enables or disables both share triggers together: the bound header view and the footer
        // text.
        needsx.setEnabled(enable);
        share.setEnabled(enable);
    }

    @Override
    public void refreshComplete() {
        ptr.onRefreshComplete();
    }

    @Override
    public void loadMoreComplete() {
        rv.onLoadMoreComplete();
    }

    @Override
    public void hasLoadMore(boolean hasMore) {
        rv.setHasLoadMore(hasMore);
    }

    /**
     * Runs only from upDateUI, right after adp is built. The null checks on the header and footer
     * layouts keep each from being added twice, although a header view is inflated on every call.
     */
    private void addHeadView() {
        View headerView = getLayoutInflater().inflate(R.layout.hight_empty_layout, (ViewGroup) rv.getParent(), false);
        if (adp != null && adp.getHeaderLayout() == null) {
            adp.addHeaderView(headerView);
        }
        if (adp != null && adp.getFooterLayout() == null) {
            adp.addFooterView(footerView);
        }
    }

    /**
     * Builds and opens the share panel for creditCardsBean. The link gets shareNo, the customer id
     * and the item id as query parameters, the name and comment become the title and text, and the
     * item's small image, or else the app logo, becomes the picture. For example, link L, shareNo
     * S1, customer C9 and id 5 give L?shareNo=S1&customId=C9&pId=5, which is used as address, url
     * and title url.
     */
    private void onOneKeyShare() {

        //分享地址+?shareNo=XXXX&customId=YYYY&pId=1111
        String address = creditCardsBean.getLink() + "?shareNo=" + shareData + "&customId=" + TobuyApplication.getCustomId()+"&pId="+creditCardsBean.getId();
        LogUtils.d(address);
        LogUtils.d(creditCardsBean.getName());
        LogUtils.d(creditCardsBean.getComment());
        LogUtils.d(creditCardsBean.getSmallImg() + "");

        OnekeyShare oks = new OnekeyShare();
        oks.setAddress(address);
        ResourcesManager.getInstace(this);
        oks.setTitle(creditCardsBean.getName());
        oks.setText(creditCardsBean.getComment());

        oks.setUrl(address);
        oks.setTitleUrl(address);

        Bitmap bitmap;
        // An empty image field goes straight to the bundled logo, without any network access.
        if (StringUtils.isEmpty(creditCardsBean.getSmallImg())) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_new);
        } else {
            InputStream in = null;
            try {
                URL url = new URL(creditCardsBean.getSmallImg());
                in = url.openStream();
                // Scales the downloaded image to 120 by 150 px with filtering. If the URL is
                // malformed, the stream fails, or decodeStream returns null and scaling then
                // throws, the catch falls back to the logo.
                bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(in), 120, 150, true);

            } catch (Exception e) {
                LogUtils.d("-----------");
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_new);
            } finally {
                // Closes the stream whether or not decoding succeeded; an error while closing is
                // ignored.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        oks.setImageData(bitmap);

        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
                String actionToString = ResourcesManager.actionToString(action);
                String simpleName = platform.getName() + " completed at " + actionToString;
                Message msg = new Message();
                msg.obj = simpleName;
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                String actionToString = ResourcesManager.actionToString(action);
                String simpleName = platform.getName() + "caught error at " + actionToString;
                Message msg = new Message();
                msg.obj = simpleName;
            }

            @Override
            public void onCancel(Platform platform, int action) {
                String actionToString = ResourcesManager.actionToString(action);
                String simpleName = platform.getName() + " canceled at " + actionToString;
                Message msg = new Message();
                msg.obj = simpleName;
            }
        });

        oks.show(this);
    }


    /**
     * Resizes any bitmap to exactly 80 by 80 px, stretching it when the aspect differs: a 160x320
     * source gets scales of 0.5 and 0.25. With needRecycle true the source is recycled and must
     * not be used afterwards; a zero width or height would give an infinite scale.
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitMap, boolean needRecycle) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int newWidth = 80;
        int newHeight = 80;

        float scaleWidth = newWidth / (float) width; //计算宽高缩放率
        float scaleHeight = newHeight / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizeBitmap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        if (needRecycle) bitMap.recycle();
        return resizeBitmap;
    }

}
