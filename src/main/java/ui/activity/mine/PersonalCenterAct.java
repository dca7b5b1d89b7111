/*
 * Personal center screen that loads the user's profile, shows the name, account, recommendation
 * code, ID card and bank number, and lets the user replace the avatar. Tapping the avatar starts
 * an image pick through OCRUtils with request code 201. On a successful result, the presenter
 * uploads the file at FileUtil.getUserIconFile together with the stored id, and upDateImage shows
 * the new image. The id read in init is kept in a field because onActivityResult needs it later.
 */
package ui.activity.mine;

import Utils.CheckPhoneNumberUtils;
import Utils.FileUtil;
import Utils.OCRUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import base.BaseAct;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import event.NetErrorEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import model.PersonalCenterBean;

import net.fenberix.tobuycompany.R;

import ui.activity.mine.biz.PersonalCenterBiz;
import ui.activity.mine.component.DaggerPersonalCenterComponent;
import ui.activity.mine.contract.PersonalCenterContract;
import ui.activity.mine.module.PersonalCenterModule;
import ui.activity.mine.presenter.PersonalCenterPresenter;
import ui.model.UploadImageBean;

public class PersonalCenterAct extends BaseAct implements PersonalCenterContract.View {
    /**
     * Must match between the startUserIcon call and the check in onActivityResult. Results
     * carrying any other request code are ignored here.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_USER = 201;
    private SharedPreferences sp;
    @Inject
    PersonalCenterPresenter presenter;
    @Inject
    PersonalCenterBiz biz;
    @BindView(R.id.personalcenter_txt1)
    TextView realName;
    @BindView(R.id.personalcenter_txt2)
    TextView loginAccount;
    @BindView(R.id.personalcenter_txt3)
    TextView personCode;
    @BindView(R.id.personalcenter_txt4)
    TextView iDCard;
    @BindView(R.id.personalcenter_txt5)
    TextView backNumber;
    @BindView(R.id.personalcenter_img)
    SimpleDraweeView personalImg;
    /**
     * User key read from preferences in init and reused for the avatar upload.
     */
    String id;

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_personal_center);
    }

    @Override
    protected void setup() {
        DaggerPersonalCenterComponent.builder()
                .personalCenterModule(new PersonalCenterModule(this))
                .build()
                .inject(this);
        setToolBar(getResources().getString(R.string.personalcenter), "");
        presenter.setBiz(biz);
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Opens a private preferences file and reads the "id" key, using "0" when the key is
        // missing.
        sp = getSharedPreferences("ToBuy",MODE_PRIVATE);
        id = sp.getString("id","0");
        presenter.getUserInfo(id);

        //上传头像
        RxView.clicks(personalImg).compose(bindToLifecycle()).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    OCRUtils.startUserIcon(this, REQUEST_CODE_PICK_IMAGE_USER);
                });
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled pick comes back without RESULT_OK, and in that case
        // nothing is uploaded.
        if (requestCode == REQUEST_CODE_PICK_IMAGE_USER && resultCode == RESULT_OK) {
            presenter.toLoadImage(id,FileUtil.getUserIconFile(this).getAbsolutePath());
        }
    }

    @Override
    public void upDateUI(PersonalCenterBean.DataBean dataBean) {
        // Every line here reads through getCustom(), so that object must be present in the bean.
        personalImg.setImageURI(Uri.parse(dataBean.getCustom().getHeadImage()));
        realName.setText(dataBean.getCustom().getRealName());//真实名字
        // The account, ID card and bank number go through hideCardNo, while the real name and
        // recommendation code are shown as received.
        loginAccount.setText(CheckPhoneNumberUtils.hideCardNo(dataBean.getCustom().getCustomName()));//登录账户
        personCode.setText(dataBean.getCustom().getRecommendationCode());//个人推荐码
        iDCard.setText(CheckPhoneNumberUtils.hideCardNo(dataBean.getCustom().getIdCardNo()));//身份证号
        backNumber.setText(CheckPhoneNumberUtils.hideCardNo(dataBean.getCustom().getBankNo()));//银行卡号
    }

    @Override
    public void upDateImage(UploadImageBean beab) {
        // Replaces the avatar with the head image string taken from the upload bean.
        personalImg.setImageURI(Uri.parse(beab.getHeadImag()));//更换头像
    }

    @Override
    protected void onNetError(NetErrorEvent event) {}
}
