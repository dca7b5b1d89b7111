/*
 * Shows the devices passed in by serial, lets the user pick some and enter a per-device cashback
 * amount, and then hands the choice on. onCreate reads the serials and the tag, then getBackAmount
 * fetches each serial's amount and builds the list adapter and the range hint. Selection changes
 * arrive as PosAllotEvent through onDataSynEvent, which replaces mSelectedDevices and
 * mMaxBackAmount. When the button is pressed, onClick checks the input and, depending on the tag,
 * either posts SelectFlowPartnerEvent and closes, or runs showdialog, which sends the allocation
 * request and shows a success or retry dialog.
 */
package net.fenberix.tobuycompany;

import Utils.HelloWordModel;
import Utils.SharedPrefStore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;
import base.BaseBiz;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import dao.BackAmountOutput;
import dao.BaseOutput;
import dao.DirectionalDevicesInput;

import dialog.DirectionalAllocationDialog;
import dialog.DirectionalAllocationFalseDialog;
import dialog.DirectionalAllocationResDialog;

import event.DirectionalResEvent;
import event.LoginEvent;
import event.PosAllotEvent;
import event.SelectFlowPartnerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.fenberix.tobuycompany.adapter.PosAllotAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import ui.activity.profit.biz.ProfitBiz;

public class ChooseDeviceActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatEditText backAmountEt;

    RecyclerView deviceContainer;
    ProfitBiz profitBiz;
    /**
     * Every serial from the intent. If the extra is missing it stays empty and no amount request
     * is made.
     */
    private List<String> devices;
    /**
     * Devices currently picked in the list, replaced as a whole on each PosAllotEvent and read by
     * onClick and showdialog.
     */
    private List<String> mSelectedDevices;
    TextView selectedCount;
    private PosAllotAdapter adapter;
    private HashMap<String, TextView> mRangeTvMap;
    /**
     * Maps a serial to its amount as a string, replaced by the server's items map when the
     * response arrives.
     */
    private HashMap<String, String> mBackAmountMap;
    /**
     * Upper bound in whole units for the entered amount; onClick rejects anything above it and the
     * hint displays it.
     */
    private int mMaxBackAmount = 0;
    private int tag=0;            //0:定向调拨 1:流量伙伴
    SharedPrefStore store;

    // activity间穿值
    public static void start(Activity activity, ArrayList<String> devices, int tag) {
        Intent intent = new Intent(activity, ChooseDeviceActivity.class);
        intent.putStringArrayListExtra("devices", devices);
        intent.putExtra("tag",tag);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has registered this screen with EventBus already.
        profitBiz = new ProfitBiz();
        mSelectedDevices = new ArrayList<>();
        mRangeTvMap = new HashMap<>();
        mBackAmountMap = new HashMap<>();
        devices = new ArrayList<>();


        // 获取传入devices, 并加入容器
        if(getIntent()!=null){
            ArrayList<String> arrayList = getIntent().getStringArrayListExtra("devices");
            // A missing tag extra reads as 1, which is the flow-partner path in onClick.
            tag=getIntent().getIntExtra("tag",1);
            if (arrayList!=null){
                devices.addAll(arrayList);
            }
        }

        deviceContainer = (RecyclerView) findViewById(R.id.device_container);
        TextView tvCount = (TextView) findViewById(R.id.total_count);
        selectedCount = (TextView) findViewById(R.id.selected_count);
        backAmountEt = (AppCompatEditText) findViewById(R.id.return_amount_et);

        tvCount.setText("终端数量：" + devices.size());
        findViewById(R.id.flow_btn).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        // 查询返现金额数据，并展示
        if (devices.size() > 0) {
            getBackAmount(devices);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that PosAllotEvent no longer reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks for the amount of each serial in sn asynchronously. The list and the range hint are
     * built only once a response with items arrives, so no rows show before then.
     */
    private void getBackAmount(List<String> sn) {
        HelloWordModel.getInstance(this).getBackAmount(sn).enqueue(new retrofit2.Callback<BaseOutput<BackAmountOutput>>() {
            @Override
            public void onResponse(Call<BaseOutput<BackAmountOutput>> call, Response<BaseOutput<BackAmountOutput>> response) {
                // A "401" result posts LoginEvent instead of building the list.
                if (response.body()!=null &&"401".equals(response.body().result)){
                    EventBus.getDefault().post(new LoginEvent());
                }else if (response.body() != null && response.body().data != null && response.body().data.items != null) {
                    mBackAmountMap = response.body().data.items;
                    Set<String> keys = mBackAmountMap.keySet();
                    List<String> list = new ArrayList<String>();
                    // Collects the map's keys for the adapter. For keys that have a TextView in
                    // mRangeTvMap, mMaxBackAmount is raised to the rounded amount: "12.6" rounds
                    // to 13, which replaces an earlier 10.
                    for (String key : keys) {
                        list.add(key);
                        TextView tvRange = mRangeTvMap.get(key);
                        if (tvRange != null) {
                            String backAmount = mBackAmountMap.get(key);
                            mMaxBackAmount = Math.max(mMaxBackAmount, Math.round(Float.valueOf(backAmount)));
                        }
                    }
                    // A new adapter is built on each response and replaces any earlier one.
                    adapter = new PosAllotAdapter(ChooseDeviceActivity.this, devices, list, mBackAmountMap);
                    deviceContainer.setLayoutManager(new LinearLayoutManager(deviceContainer.getContext()));
                    deviceContainer.setAdapter(adapter);

                    backAmountEt.setHint("当前可设置范围0-" + mMaxBackAmount + "元/台");

                }
            }

            @Override
            public void onFailure(Call<BaseOutput<BackAmountOutput>> call, Throwable t) {
                // A failure is logged and shown to the user. The list stays empty and mMaxBackAmount
                // keeps its last value.
                Log.d("test", t.toString());
                Toast.makeText(ChooseDeviceActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs on the main thread because it touches views. The event's max overrides the value
     * computed in getBackAmount, and the selection is copied into this screen's own list rather
     * than kept by reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(PosAllotEvent event) {
        backAmountEt.setHint("当前可设置范围0-" + event.mMaxBackAmount + "元/台");
        mMaxBackAmount = event.mMaxBackAmount;
        mSelectedDevices.clear();
        mSelectedDevices.addAll(event.mSelectedDevices);
        selectedCount.setText("已选择：" + mSelectedDevices.size());
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first failure: nothing selected, an empty amount,
        // then an amount above mMaxBackAmount. With a max of 13, "15" is rejected and "10" passes.
        if (v.getId() == R.id.flow_btn) {
            if (mSelectedDevices.size() == 0) {
                Toast.makeText(this, "请选择至少一台终端", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(backAmountEt.getEditableText())) {
                Toast.makeText(this, "请设置返现金额", Toast.LENGTH_SHORT).show();
            } else if (Integer.valueOf(backAmountEt.getEditableText().toString()) > mMaxBackAmount) {
                Toast.makeText(this, "返现金额的设置范围不得高于本级返现金额", Toast.LENGTH_SHORT).show();
            } else {
                // The flow-partner path closes this screen and posts the selection with the parsed
                // amount for a subscriber to pick up.
                if (tag==1){
                    finish();
                    EventBus.getDefault().post(new SelectFlowPartnerEvent(mSelectedDevices,
                            Integer.valueOf(backAmountEt.getEditableText().toString())));
                }else {
                    showdialog();
                }

            }
        }
    }

    /**
     * Opens the recipient dialog. On confirm, it sends a directional allocation of the selected
     * serials, with the entered amount, to the named recipient.
     */
    final void showdialog(){
        final DirectionalAllocationDialog dialog=DirectionalAllocationDialog.newInstance();
        final ChooseDeviceActivity activity=ChooseDeviceActivity.this;
        dialog.setConfirmListener((toName, toPhone) -> {
            final DirectionalDevicesInput devicesInput=new DirectionalDevicesInput();
            devicesInput.backAmount=backAmountEt.getText().toString();
            // The sender is the current customer id from TobuyApplication, and the amount is sent
            // as the raw text of the field.
            devicesInput.fromId=TobuyApplication.getCustomId();
            devicesInput.toName=toName;
            devicesInput.toPhone=toPhone;
            // Copies the selection in order into an array, so the JSON holds a plain list of
            // serials.
            devicesInput.snList=new String[mSelectedDevices.size()];
            for (int i=0;i<mSelectedDevices.size();i++){
                devicesInput.snList[i]=mSelectedDevices.get(i);
            }
            // Gson serialises the input into a JSON body sent with the application/json type.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(devicesInput));
            profitBiz.Directionalallocation(requestBody, new BaseBiz.Callback<Boolean>() {
                @Override
                public void onSuccess(Boolean entry) {
                    // Success closes the input dialog and shows a result dialog. Only that
                    // dialog's confirm ends this screen and posts DirectionalResEvent.
                    dialog.dismiss();
                    DirectionalAllocationResDialog resDialog=DirectionalAllocationResDialog.newInstance();
                    resDialog.setConfirmListener(() ->{
                        resDialog.dismiss();
                        activity.finish();
                        EventBus.getDefault().post(new DirectionalResEvent());
                    });
                    resDialog.show(activity.getSupportFragmentManager(),"");

                }

                @Override
                public void onFailure(Boolean entry) {
                    // Failure closes the input dialog. Confirming the failure dialog calls
                    // showdialog again, so the user can retry with a fresh recipient dialog.
                    dialog.dismiss();
                    DirectionalAllocationFalseDialog falseDialog=DirectionalAllocationFalseDialog.newInstance();
                    falseDialog.setConfirmListener(() ->{
                        falseDialog.dismiss();
                        activity.showdialog();
                    });
                    falseDialog.show(activity.getSupportFragmentManager(),"");

                }
            });
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports page timing to MobclickAgent, paired with the call in onPause.
        MobclickAgent.onResume(ChooseDeviceActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(ChooseDeviceActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_device;
    }
}
