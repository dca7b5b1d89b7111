/*
 * Provides the form for adding a delivery address, or for editing one when an address record
 * arrives in the intent extra "data". init fills the form from that record and lets the region
 * picker set mAddressCode and the region label. On submit, it sends the name, phone, detail line
 * and mAddressCode to the presenter's add or edit call. Presenter and biz are injected in setup,
 * and the biz is released in onDestroy.
 */
package ui.activity.mine;

import Bean.FindAddressBean;

import Utils.ScreenUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.fenberix.tobuycompany.R;

import rx.functions.Action1;

import ui.activity.mine.biz.NewAddressBiz;
import ui.activity.mine.component.DaggerNewAddressComponent;
import ui.activity.mine.contract.NewAddressContract;
import ui.activity.mine.module.NewAddressModule;
import ui.activity.mine.presenter.NewAddressPresenter;

import util.StringUtils;

import widget.CitySelectView;

/**
 * 新增收货地址
 */

public class NewAddressAct extends BaseAct implements NewAddressContract.View {
    @Inject
    NewAddressPresenter presenter;
    @Inject
    NewAddressBiz biz;

    @BindView(R.id.edit_newaddress_name)
    EditText name;

    @BindView(R.id.edit_newaddress_phone)
    EditText phone;

    @BindView(R.id.address_tv)
    TextView addressTv;

    @BindView(R.id.newaddress_linear)
    RelativeLayout addressLinear;

    @BindView(R.id.edit_newaddress_address)
    EditText inputAddress;

    @BindView(R.id.newaddress_submission)
    Button submit;

    @BindView(R.id.city_select_view)
    CitySelectView citySelectView;

    /**
     * Non-null only in edit mode, and it decides between add and edit on submit.
     */
    FindAddressBean.DataBean.ItemsBean bean;

    private SharedPreferences sp;

    /**
     * Region codes separated by spaces, set by the picker or rebuilt from the edited record; null
     * until one of those sets it.
     */
    private String mAddressCode;

    @Override
    protected void setRoot() {
        setTitleBar(R.color.colorBlue);
        setContentView(R.layout.activity_new_address);
    }

    @Override
    protected void setup() {
        DaggerNewAddressComponent.builder()
                .newAddressModule(new NewAddressModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.lang_add_address), "");
        presenter.setBiz(biz);

    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Supplies the stored "id" passed to addAddress, which falls back to "0" when nothing is
        // stored.
        sp = getSharedPreferences("ToBuy", Context.MODE_PRIVATE);
        // The cast assumes that the extra, when present, is an ItemsBean.
        bean = (FindAddressBean.DataBean.ItemsBean) getIntent().getSerializableExtra("data");
        if (bean != null) {
            intData();
        }
        // Picking a region replaces both the code and the label, overriding anything intData set,
        // and hides the picker again.
        citySelectView.setAddressSelectedListener((addressCode, addressName) -> {
            mAddressCode= addressCode;
            addressTv.setText(addressName);
            addressTv.setTextColor(getResources().getColor(R.color.tc_333333));
            citySelectView.setVisibility(View.GONE);
        });

        RxView.clicks(addressLinear)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Closes the soft keyboard before the picker is shown.
                        ScreenUtil.hideSoftInput(addressTv);
                        citySelectView.setVisibility(View.VISIBLE);
                    }
                });


        RxView.clicks(submit)
                .compose(this.<Void>bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // All three texts are trimmed; mAddressCode is passed as is and is null
                        // when adding without picking a region.
                        if (bean == null) {
                            presenter.addAddress(sp.getString("id", "0")
                                    , name.getText().toString().trim()
                                    , phone.getText().toString().trim()
                                    , inputAddress.getText().toString().trim()
                                    , mAddressCode);
                        } else {
                            presenter.editAddress(bean.getId()
                                    , name.getText().toString().trim()
                                    , phone.getText().toString().trim()
                                    , inputAddress.getText().toString().trim()
                                    , mAddressCode);
                        }
                    }
                });


    }

    /**
     * Splits the stored address on "-": the last part fills the detail field, and when there are
     * at least three parts the others are rejoined as the region label. For example, "A-B-C-D"
     * gives the detail "D" and the label "A-B-C", while "A-B" gives the detail "B" and an empty
     * label.
     */
    private void intData() {
        String address = bean.getAddress();
        String[] addressArr = address.split("-");

        String lasteAddress = "";
        if (addressArr.length > 0) {
            lasteAddress = addressArr[addressArr.length - 1];
        }

        String shi = "";
        if (addressArr.length > 2) {
            for (int i = 0; i < addressArr.length - 1; i++) {
                shi += addressArr[i] + "-";
            }
        }
        if (shi.length() > 0) {
            // Drops the trailing "-" that the loop appends after the last region part.
            shi = shi.substring(0, shi.length() - 1);
        }

        name.setText(bean.getName());
        phone.setText(bean.getPhone());
        inputAddress.setText(lasteAddress);
        addressTv.setText(shi);
        // region codes joined by spaces: state, city, district
        String code = mAddressCode == null ? "" : mAddressCode;
        // Empty parts are skipped, so state S, an empty city and district D give "S D"; a missing
        // district leaves a trailing space, as in "S C ".
        if (!StringUtils.isEmpty(bean.getState())) {
            code+=bean.getState()+" ";
        }
        if (!StringUtils.isEmpty(bean.getCity())){
            code+=bean.getCity()+" ";
        }
        if (!StringUtils.isEmpty(bean.getDistrict())){
            code+=bean.getDistrict();
        }
        // Leaves mAddressCode unchanged when the record carries no region codes at all.
        if (code.length() > 0) {
            mAddressCode = code;
        }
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
        biz.onDestory();
    }

    @Override
    protected void onNetError(NetErrorEvent event) {

    }


}
