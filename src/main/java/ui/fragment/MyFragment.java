package ui.fragment;

import Utils.CheckPhoneNumberUtils;
import Utils.SharedPrefStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseFra;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import event.MessageEvent;
import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import model.PersonalCenterBean;

import net.fenberix.tobuycompany.R;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import ui.activity.mine.biz.MineBiz;
import ui.activity.mine.component.DaggerMineComponent;
import ui.activity.mine.contract.MineContract;
import ui.activity.mine.module.MineModule;
import ui.activity.mine.presenter.MinePresenter;

import util.StringUtils;

/**
 * Profile screen for the mine contract. Static clicks are wired in onCreateView, and server data
 * arrives through upDateUI.
 */
public class MyFragment extends BaseFra implements MineContract.View {

    @BindView(R.id.fragment_my_image)
    SimpleDraweeView myImage;
    @BindView(R.id.user_real_name)
    TextView realName;
    @BindView(R.id.user_phone)
    TextView phone;
    @BindView(R.id.fragment_my_linear)
    LinearLayout myLinear;
    @BindView(R.id.arrow_right)
    ImageView shareRight;
    @BindView(R.id.fragment_my_toshare)
    ImageView share;
    @BindView(R.id.order_center_layout)
    RelativeLayout orderCenter;
    @BindView(R.id.fragment_my_relative_address)
    RelativeLayout address;
    @BindView(R.id.fragment_my_issm)
    TextView myIssm;
    @BindView(R.id.auth_layout)
    RelativeLayout authLayout;
    @BindView(R.id.fragment_my_relative_mywallet)
    RelativeLayout mywallet;
    @BindView(R.id.fragment_my_relative_messagecenter)
    RelativeLayout messagecenter;
    @BindView(R.id.fragment_my_complaint)
    RelativeLayout complaint;
    @BindView(R.id.fragment_my_relative_tixian)
    RelativeLayout fragment_my_relative_tixian;//怎样提现
    @BindView(R.id.fragment_my_relative_support)
    RelativeLayout fragment_my_relative_support;//客服帮助
    @BindView(R.id.fragment_my_moreproblemem)
    RelativeLayout fragment_my_moreproblemem;//更多问题
    @BindView(R.id.fragment_my_aboutus)
    RelativeLayout aboutus;
    @BindView(R.id.fragment_my_setting)
    RelativeLayout setting;
    @BindView(R.id.fragment_my_my_redball)
    RelativeLayout fragment_my_my_redball;
    @BindView(R.id.message_number)
    TextView messageNumber;

    @Inject
    MineBiz biz;

    @Inject
    MinePresenter presenter;
    private SharedPreferences sp;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(MyFragment.this, view);
        // Injection has to come before setBiz, because presenter and biz stay null until inject
        // fills them.
        DaggerMineComponent.builder().mineModule(new MineModule(this)).build().inject(this);
        // The presenter gets the same biz instance the fragment holds, and onDestroyView releases
        // it later.
        presenter.setBiz(biz);
        SharedPrefStore store = new SharedPrefStore();
        // Shows the stored real name, or the fixed default when none is stored, before any server
        // data arrives.
        realName.setText(store.getString("realname", "畅享合伙人"));
        //用户信息
        RxView.clicks(myLinear).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toUser();
            }
        });
        // The arrow and the share icon below both lead to toShare.
        RxView.clicks(shareRight).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toShare();
            }
        });
        //分享
        RxView.clicks(share).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toShare();
            }
        });
        //跳订单中心
        RxView.clicks(orderCenter).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toOrder();
            }
        });
        //收货地址
        RxView.clicks(address).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toAddress();
            }
        });
        //实名认证
        RxView.clicks(authLayout).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toAuthentication();
            }
        });
        //我的钱包
        RxView.clicks(mywallet).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toWallet();
            }
        });
        //提现
        RxView.clicks(fragment_my_relative_tixian).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toTiXian();
            }
        });
        //客服
        RxView.clicks(fragment_my_relative_support).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toSupportOnline();
            }
        });
        //更多问题
        RxView.clicks(fragment_my_moreproblemem).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toMoreSupport();
            }
        });
        //消息中心
        RxView.clicks(messagecenter).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toMessage();
            }
        });
        //投诉
        RxView.clicks(complaint).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toComplaint();
            }
        });
        //关于我们
        RxView.clicks(aboutus).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toAbout();
            }
        });
        //设置
        RxView.clicks(setting).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toSetting();
            }
        });
        //红包
        RxView.clicks(fragment_my_my_redball).compose(this.<Void>bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.toRedball();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // biz is released here as the view goes away.
        biz.onDestory();
        unbinder.unbind();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try{
            // The "ToBuy" file is read again on every resume, so income is requested each time the
            // fragment comes back. The id falls back to "0" when none is stored. Any exception in
            // this block is swallowed, and the screen keeps its last values.
            sp = getActivity().getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
            presenter.getUserIncome(sp.getString("id", "0"));
        }catch (Exception e){

        }

    }

    @Override
    public void upDateUI(PersonalCenterBean.DataBean bean) {

        // An empty head image keeps whatever image is shown now.
        if (!StringUtils.isEmpty(bean.getCustom().getHeadImage())) {

            myImage.setImageURI(Uri.parse(bean.getCustom().getHeadImage()));
        }
        if (!TextUtils.isEmpty(bean.getCustom().getCustomName())) {
            // The custom name is shown only after going through hideCardNo. When it is empty,
            // phone keeps its current text and visibility.
            phone.setText(CheckPhoneNumberUtils.hideCardNo(bean.getCustom().getCustomName()));
            phone.setVisibility(View.VISIBLE);
        }
        // Only the value 1 counts as authenticated. Every other value, 0 included, gets the second
        // label.
        if (bean.getCustom().getIsRealNameAuthenticationed() == 1) {
            myIssm.setText("已实名");
        } else {
            myIssm.setText("未实名");
        }
        // The unread count is posted on every update, zero included, before the badge is set.
        EventBus.getDefault().post(new MessageEvent(bean.getReadnum()));
        // For the badge, 0 makes it INVISIBLE so it still keeps its layout space. Counts 1 to 9
        // show the number, and anything above 9 shows "9+", so 12 becomes "9+".
        if (bean.getReadnum() != 0) {
            messageNumber.setVisibility(View.VISIBLE);
            if (bean.getReadnum() > 9) {
                messageNumber.setText("9+");
            } else {
                messageNumber.setText(bean.getReadnum() + "");
            }
        } else {
            messageNumber.setVisibility(View.INVISIBLE);
        }

    }
}
