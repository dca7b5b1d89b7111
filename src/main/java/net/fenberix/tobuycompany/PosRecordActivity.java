/*
 * Lists the signed-in customer's POS or MPOS devices in two collapsible lists: devices still held
 * (flowStatus 0 or 2), and devices already passed on (flowStatus 1) grouped by receiving customer
 * id. queryTPos fetches the items over Retrofit, rebuilds both adapters and the count labels, and
 * runs on create, after a DirectionalResEvent and on updateDevices. The add menu opens
 * ChooseDeviceActivity with the not-yet-activated serials. A SelectFlowPartnerEvent then stores
 * the chosen serials and refund and opens a partner picker with request code 11. onActivityResult
 * passes partner id, serials and refund to the presenter.
 */
package net.fenberix.tobuycompany;

import Bean.POSSelectBean;
import Bean.POSSelectBean2;
import Bean.POSSelectParamBean;

import Utils.HelloWordModel;
import Utils.ScreenUtil;
import Utils.SystemDatas;

import activity.SelectFlowPartnerActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.umeng.analytics.MobclickAgent;

import dialog.FlowRuleDialog;

import event.DirectionalResEvent;
import event.LoginEvent;
import event.SelectFlowPartnerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.ListviewPosAdapter2;

import net.fenberix.tobuycompany.adapter.PosFlowedAdapter;
import net.fenberix.tobuycompany.adapter.PosRecordAdapter;
import net.fenberix.tobuycompany.presenter.PosRecordPresenter;
import net.fenberix.tobuycompany.view.PosRecordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import widget.DarkPopup;

public class PosRecordActivity extends BaseActivity implements View.OnClickListener, PosRecordView {
    /**
     * Reused by the queryTPos loop; after a query it holds the last item processed.
     */
    POSSelectBean.DataBean.ItemsBean bean_mpos;
    POSSelectBean2.DataBean.ItemsBean bean_pos;
    ListviewPosAdapter2 listviewPosAdapter2;
    RecyclerView myDeviceListLayout;
    PosRecordAdapter posRecordAdapter;
    TextView posrecord_txt_total;
    TextView posrecord_txt_jh;
    SharedPreferences sp;
    /**
     * Replaced by a new list holding every returned item on each successful query.
     */
    List<POSSelectBean.DataBean.ItemsBean> data_mpos;
    /**
     * Serials of held devices whose isPassed is empty; only these are offered when choosing
     * devices to flow.
     */
    private ArrayList<String> myDeviceNoList; //我的设备

    private RecyclerView flowedDeviceListLayout;
    PosFlowedAdapter posFlowedAdapter; //已流转设备列表Adapter
    private ImageView posrecord_back;
    private TextView txt_posrecord;
    private int jh = 0;
    /**
     * Intent extra: "2" shows the traditional POS title, any other value the MPOS title; it is
     * also sent as the query type.
     */
    private String type;

    private TextView myDeviceTitle; //我的设备title
    private TextView flowDeviceTitle; //已流转设备Title
    private ImageView myDeviceArrow; //翻转箭头
    private ImageView flowDeviceArrow; //翻转箭头

    /**
     * Filled by registerSelectPartner and read in onActivityResult, so it must outlive the
     * partner-picker round trip.
     */
    private List<String> mSelectedDeviceNoList; //用户选择的流转设备编号
    private int mBackAmount; //流转返款
    private PosRecordPresenter mPresenter;

    private ImageView ivAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BaseActivity.onCreate has registered this screen with EventBus already.
        mSelectedDeviceNoList = new ArrayList<>();
        myDeviceListLayout = (RecyclerView) findViewById(R.id.my_device_list);
        myDeviceTitle = (TextView) findViewById(R.id.my_device_title);
        myDeviceArrow = (ImageView) findViewById(R.id.my_device_arrow);
        flowedDeviceListLayout = (RecyclerView) findViewById(R.id.flowed_device_list);
        flowDeviceTitle = (TextView) findViewById(R.id.flow_device_title);
        flowDeviceArrow = (ImageView) findViewById(R.id.flow_device_arrow);
        findViewById(R.id.my_device_head).setOnClickListener(this);
        findViewById(R.id.flowed_device_head).setOnClickListener(this);

        myDeviceNoList = new ArrayList<>();
        // The "ToBuy" preferences hold the customer id that queryTPos parses from a string.
        sp = getSharedPreferences("ToBuy", 0);
        TobuyApplication.getmInstance().onActivityCreate(PosRecordActivity.this);
        posrecord_txt_total = (TextView) findViewById(R.id.posrecord_txt_total);
        posrecord_txt_jh = (TextView) findViewById(R.id.posrecord_txt_jh);
        posrecord_back = (ImageView) findViewById(R.id.posrecord_back);
        txt_posrecord = (TextView) findViewById(R.id.txt_posrecord);
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            txt_posrecord.setText("传统POS查询");
        } else {
            txt_posrecord.setText("MPOS查询");
        }
        posrecord_back.setOnClickListener(this);
        ivAdd = findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(this);
        mPresenter = new PosRecordPresenter(this);

        // First load; later reloads come from events and presenter callbacks.
        queryTPos();

    }

    private void queryTPos() {
        showProgressDialog();
        POSSelectParamBean posSelectParamBean = new POSSelectParamBean();
        posSelectParamBean.setCustomId(Integer.parseInt(sp.getString("id", null)));
        posSelectParamBean.setType(type);
        HelloWordModel.getInstance(PosRecordActivity.this).getpos1(SystemDatas.GetService_URL("getpos"), posSelectParamBean).enqueue(new Callback<POSSelectBean>() {
            @Override
            public void onResponse(Call<POSSelectBean> call, Response<POSSelectBean> response) {
                // Closed before parsing, so the dialog goes away whatever the body contains.
                dismissProgressDialog();
                try {
                    // A result of "401" posts a LoginEvent and leaves both lists as they were.
                    if (response.body() != null && "401".equals(response.body().getResult())) {
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        // Cleared first so a repeated query does not pile up serials from earlier
                        // responses.
                        myDeviceNoList.clear();
                        data_mpos = new ArrayList<>();
                        HashMap<String, List<POSSelectBean.DataBean.ItemsBean>> flowedDevices = new HashMap<>();
                        List<POSSelectBean.DataBean.ItemsBean> myDevices = new ArrayList<>();
                        int passedNumber = 0; //开通台数
                        for (int i = 0; i < response.body().getData().getItems().size(); i++) {
                            bean_mpos = response.body().getData().getItems().get(i);
                            data_mpos.add(bean_mpos);
                            // Example: items with flowStatus 0, 1 and 2 give two held devices and
                            // one flowed device; other status values appear in neither list.
                            if (bean_mpos.flowStatus == 0 || bean_mpos.flowStatus == 2) {
                                myDevices.add(bean_mpos);
                                // Only isPassed "4" counts as activated, and only an empty
                                // isPassed makes a device eligible; any other value is listed but
                                // neither counted nor offered.
                                if ("4".equals(bean_mpos.isPassed)) {
                                    passedNumber++;
                                }
                                if (TextUtils.isEmpty(bean_mpos.isPassed)){
                                    myDeviceNoList.add(bean_mpos.getPosInstanceSn());
                                }
                            }

                            if (bean_mpos.flowStatus == 1) {
                                // Groups flowed items by flowCustomId, creating the list on first
                                // sight; three items for "7" and one for "9" give two groups.
                                if (flowedDevices.get(bean_mpos.flowCustomId) == null) {
                                    flowedDevices.put(bean_mpos.flowCustomId, new ArrayList<>());
                                }
                                flowedDevices.get(bean_mpos.flowCustomId).add(bean_mpos);
                            }

                        }

                        // HashMap key order is unspecified, so the order of the flowed groups can
                        // differ between queries.
                        List<String> idList = new ArrayList<>();
                        for (String id : flowedDevices.keySet()) {
                            idList.add(id);
                        }
                        // Both adapters are built new on every query instead of being updated in
                        // place.
                        posFlowedAdapter = new PosFlowedAdapter(PosRecordActivity.this, idList, flowedDevices);
                        flowedDeviceListLayout.setLayoutManager(new LinearLayoutManager(flowedDeviceListLayout.getContext()));
                        flowedDeviceListLayout.setNestedScrollingEnabled(false);
                        flowedDeviceListLayout.setAdapter(posFlowedAdapter);


                        posRecordAdapter = new PosRecordAdapter(PosRecordActivity.this, myDevices);
                        myDeviceListLayout.setLayoutManager(new LinearLayoutManager(myDeviceListLayout.getContext()));
                        myDeviceListLayout.setAdapter(posRecordAdapter);
                        // Total counts held devices only; flowed devices are excluded.
                        posrecord_txt_total.setText("终端数量: " + myDevices.size() + "台");
                        posrecord_txt_jh.setText("已开通: " + passedNumber + "台");

                    }
                } catch (Exception e) {
                    // Any exception, such as a null body or data, ends here; myDeviceNoList may
                    // already be cleared while the lists still show older data.
                    Toast.makeText(PosRecordActivity.this, "设备查询失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<POSSelectBean> call, Throwable t) {
                // A network failure only closes the dialog, with no message.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.posrecord_back:
                finish();
                break;
            case R.id.my_device_head:
                myDeviceTitle.setSelected(!myDeviceTitle.isSelected());
                myDeviceArrow.setSelected(!myDeviceArrow.isSelected());
                // Visibility follows the arrow's toggled selected state, so each tap alternates
                // between showing and hiding the list.
                myDeviceListLayout.setVisibility(myDeviceArrow.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.flowed_device_head:
                flowDeviceTitle.setSelected(!flowDeviceTitle.isSelected());
                flowDeviceArrow.setSelected(!flowDeviceArrow.isSelected());
                flowedDeviceListLayout.setVisibility(flowDeviceArrow.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_add:
                showPopupMenu();
                break;
        }
    }

    private void showPopupMenu() {
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_device_flow, null);
        QMUIPopup popup = new DarkPopup(this, 1);
        popup.setContentView(popView);
        popup.setPopupLeftRightMinMargin(ScreenUtil.dip2px(this, 5.0F));
        popup.show(ivAdd);

        // The flow and directional-allot items pass 1 and 2 as the choose-device type; every item
        // closes the popup first.
        popView.findViewById(R.id.flow).setOnClickListener(v -> {
            popup.dismiss();
            showDeviceChooseDialog(1);
        });
        popView.findViewById(R.id.directionalallot).setOnClickListener(v -> {
            popup.dismiss();
            showDeviceChooseDialog(2);
        });
        popView.findViewById(R.id.rule).setOnClickListener(v -> {
            popup.dismiss();
            // The presenter fetches the rule and answers through showFlowRuleDialog.
            mPresenter.queryRule();
        });
    }

    private void showDeviceChooseDialog(int type) {
        // Offers only the eligible serials from the most recent successful query.
        ChooseDeviceActivity.start(this, myDeviceNoList, type);
    }

    @Subscribe
    public void registerSelectPartner(SelectFlowPartnerEvent event) {
        mSelectedDeviceNoList.clear();
        mSelectedDeviceNoList.addAll(event.mDeviceNoList);
        mBackAmount = event.backAmount;
        SelectFlowPartnerActivity.start(this, 11);
    }

    @Subscribe
    public void registerDirectionRes(DirectionalResEvent event) {
        // Reloads so the lists show the result of a directional allot.
        queryTPos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 11, RESULT_OK and a data intent; otherwise the stored selection is
        // not used.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            String partnerId = data.getStringExtra("partnerId");
            // partnerId must be non-empty and all digits before it is turned into an Integer;
            // other values are ignored without a message.
            if (!TextUtils.isEmpty(partnerId) && TextUtils.isDigitsOnly(partnerId)) {
                mPresenter.flowDevices(Integer.valueOf(partnerId),
                        mSelectedDeviceNoList, mBackAmount);
            }
        }
    }

    @Override
    public void updateDevices() {
        queryTPos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the screen is destroyed, pairing with the registration made
        // during creation.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showFlowRuleDialog(String url) {
        // An empty or null url shows no dialog.
        if (!TextUtils.isEmpty(url)) {
            FlowRuleDialog flowRuleDialog = FlowRuleDialog.newInstance(url);
            flowRuleDialog.show(getSupportFragmentManager(), "");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page tracking, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutId() {
        // Layout whose views onCreate looks up right after super.onCreate, without calling
        // setContentView itself.
        return R.layout.activity_posrecord;
    }
}
