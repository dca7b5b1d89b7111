/*
 * Personal-center tab: onCreateView inflates the layout once and reuses it, wires each entry to
 * its screen, and requests the "personal" service to fill the avatar, real name, masked phone
 * number and real-name badge. Wallet, orders, message center, addresses, share and the
 * personal-center header all go through one onClick that opens nothing unless
 * CheckPhoneNumberUtils.isRealNameAuthenticationed returns true. The real-name, about, complaint
 * and settings entries have their own listeners without that check. The real-name state is read
 * from the "isSubmitRealNameAuthenticationed" preference saved at login, where "4" means verified,
 * and onResume resets the badge from it.
 */
package net.fenberix.tobuycompany;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.SystemDatas;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import model.PersonalCenterBean;
import model.PersonalCenterParamBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Function： 个人信息的Fragment
 */
public class MyFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept for the fragment's lifetime, so later onCreateView calls return the
     * same view with its listeners already set.
     */
    private View mRootView;
    private ImageView fragment_my_image;
    private RelativeLayout fragment_my_relative;
    private RelativeLayout fragment_my_relative_address;
    private RelativeLayout fragment_my_relative_messagecenter;
    private RelativeLayout fragment_my_relative_mywallet;
    private LinearLayout fragment_my_linear;
    private LinearLayout fragment_my_linear1;
    private ImageView fragment_my_toshare;
    private TextView fragment_my_txt;
    private TextView fragment1_ally_name;
    private RelativeLayout fragment_my_sm;
    private RelativeLayout fragment_my_setting;
    private RelativeLayout fragment_my_aboutus;
    private RelativeLayout fragment_my_complaint;
    private SharedPreferences sp;
    /**
     * Badge text set both from the server reply and from the stored preference.
     */
    private TextView fragment_my_issm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the cached view, which must first be
        // detached from any old parent below.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my, container, false);
        }

        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }

        // Reads the same "ToBuy" preferences that the login screen fills.
        sp = getActivity().getSharedPreferences("ToBuy", 0);

        fragment1_ally_name = (TextView) mRootView.findViewById(R.id.fragment1_ally_name);
        fragment_my_txt = (TextView) mRootView.findViewById(R.id.fragment_my_txt);
        fragment_my_sm = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_sm);
        fragment_my_issm = (TextView) mRootView.findViewById(R.id.fragment_my_issm);
        fragment_my_image = (ImageView) mRootView.findViewById(R.id.fragment_my_image);
        // Its background alpha is set to 100 further down; alpha runs 0 to 255, so that is about
        // 39% opaque (100 / 255 ≈ 0.39).
        fragment_my_linear1 = (LinearLayout) mRootView.findViewById(R.id.fragment_my_linear1);
        fragment_my_linear = (LinearLayout) mRootView.findViewById(R.id.fragment_my_linear);
        fragment_my_relative_address = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_relative_address);
        fragment_my_relative_mywallet = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_relative_mywallet);
        fragment_my_toshare = (ImageView) mRootView.findViewById(R.id.fragment_my_toshare);
        //订单
        fragment_my_relative = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_relative);
        //消息中心
        fragment_my_relative_messagecenter = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_relative_messagecenter);
        //设置图片透明度 alpha
        fragment_my_linear1.getBackground().setAlpha(100);
        fragment_my_relative_mywallet.setOnClickListener(this);
        fragment_my_relative.setOnClickListener(this);
        fragment_my_relative_messagecenter.setOnClickListener(this);
        fragment_my_relative_address.setOnClickListener(this);
        fragment_my_toshare.setOnClickListener(this);
        fragment_my_issm.setOnClickListener(this);
        fragment_my_image.setOnClickListener(this);
        fragment_my_linear.setOnClickListener(this);

        //老板的实名
        fragment_my_sm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SmActivity only when the stored status is not "4"; once verified, tapping
                // this entry does nothing. Requires the preference saved at login.
                if (!sp.getString("isSubmitRealNameAuthenticationed", null).equals("4")) {
                    //未实名  跳到实名界面
                    Intent intent = new Intent(getActivity(), SmActivity.class);
                    startActivity(intent);
                }
            }
        });

        //关于我们
        fragment_my_aboutus = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_aboutus);
        fragment_my_aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), AboutusActivity.class);
                startActivity(intent);
            }
        });

        fragment_my_complaint=(RelativeLayout)mRootView.findViewById(R.id.fragment_my_complaint);
        fragment_my_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), ComplaintActivity.class);
                startActivity(intent);
            }
        });

        //设置
        fragment_my_setting = (RelativeLayout) mRootView.findViewById(R.id.fragment_my_setting);
        fragment_my_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ui.activity.mine.SettingAct.class);
                startActivity(intent);
            }
        });
        // The request is sent on every onCreateView, so the header is refreshed each time the view
        // is created again, even when the cached view is reused.
        PersonalCenterParamBean paramBean = new PersonalCenterParamBean();
        paramBean.setCustomId(Integer.parseInt(sp.getString("id", null)));
        HelloWordModel.getInstance(getActivity()).personal(SystemDatas.GetService_URL("personal"), paramBean).enqueue(new Callback<PersonalCenterBean>() {

            @Override
            public void onResponse(Call<PersonalCenterBean> call, Response<PersonalCenterBean> response) {
                // A null body or a non-success reply leaves the header as laid out, and onFailure
                // does nothing either.
                if (response.body() != null && response.body().getMsg().equals("success")) {
                        try {
                            // Glide shows R.drawable.logo3 when the head image cannot be loaded.
                            Glide.with(getActivity())
                                    .load(response.body().getData().getCustom().getHeadImage()).error(R.drawable.logo3)
                                    .into(fragment_my_image);
                            // Here the server's integer status is compared with 4, while onResume
                            // compares the stored string with "4"; whichever runs last sets the
                            // badge text.
                            if (response.body().getData().getCustom().getIsSubmitRealNameAuthenticationed() == 4) {
                                fragment_my_issm.setText("已实名");
                            } else {
                                fragment_my_issm.setText("未实名");
                            }
                            fragment1_ally_name.setText(response.body().getData().getCustom().getRealName());
                            String pn = response.body().getData().getCustom().getPhoneNumber();
                            // hideCardNo masks the number for display, and two spaces are added on
                            // each side.
                            fragment_my_txt.setText("  " + CheckPhoneNumberUtils.hideCardNo(pn) + "  ");
                        } catch (Exception e) {

                        }
                }
            }

            @Override
            public void onFailure(Call<PersonalCenterBean> call, Throwable throwable) {
            }
        });

        return mRootView;

    }




    @Override
    public void onResume() {

        super.onResume();
        // onResume runs after onCreateView, so the badge first shows the stored status and then
        // the server value once the personal reply arrives; a later resume without a new view,
        // such as returning from SmActivity, uses only the stored value.
        if (sp.getString("isSubmitRealNameAuthenticationed", null).equals("4")) {
            //已实名
            fragment_my_issm.setText("已实名");
        } else {
            fragment_my_issm.setText("未实名");
        }
    }

    @Override
    public void onClick(View view) {
        // When the check returns false no case runs and nothing opens.
        if (CheckPhoneNumberUtils.isRealNameAuthenticationed(sp,getActivity())){
            switch (view.getId()) {
                case R.id.fragment_my_relative_mywallet: //我的钱包
                    startActivity(new Intent(getActivity(), MywalletActivity.class));
                    break;
                case R.id.fragment_my_relative://我的订单
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case R.id.fragment_my_relative_messagecenter: //消息中心
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                    break;
                case R.id.fragment_my_relative_address: //地址
                    startActivity(new Intent(getActivity(), ManagerAddressActivity.class));
                    break;
                case R.id.fragment_my_toshare://分享
                    startActivity(new Intent(getActivity(), ShareActivity.class));
                    break;
                case R.id.fragment_my_image: //个人中心
                // The avatar and the header row fall through to the same case and both open
                // PersonalCenterActivity.
                case R.id.fragment_my_linear:
                    startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
                    break;
            }
        }
    }
}
