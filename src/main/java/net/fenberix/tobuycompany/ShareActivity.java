/*
 * Shows the signed-in customer's referral details and lets them share an invitation. On creation
 * it posts the stored customer id to the share service and waits for the reply. A good reply fills
 * the image, recommendation code, name and phone views, and stores the share title, subtitle, link
 * and image in fields. The invitation button hands those fields to the one-key share sheet. Share
 * results pass through a main-looper handler and appear as toasts, while a "401" result posts a
 * LoginEvent instead.
 */
package net.fenberix.tobuycompany;

import Bean.ShareBean;
import Bean.ShareParamBean;

import Utils.CheckPhoneNumberUtils;
import Utils.HelloWordModel;
import Utils.ResourcesManager;
import Utils.SystemDatas;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import event.LoginEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own click listener and its own handler callback, so button taps and
 * share-result messages both arrive here.
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener, Handler.Callback {

    private ImageView share_back;
    private TextView share_txt_recommendationcode;
    private ImageView share_image;
    private TextView share_txt_referee;
    private TextView share_txt_phonenumber;
    private Button share_but_invitation;
    private SharedPreferences sp;
    private Context context;
    /**
     * Decoded from the response and reused as the image data of the share, so it is null until a
     * good reply arrives.
     */
    private Bitmap bitmap;
    /**
     * These three fields are written by the response callback and read only by the share sheet;
     * before a good reply they are still null and are passed on as they are.
     */
    private String title;
    private String content;
    private String url;
    private Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up until either Retrofit callback dismisses it.
        showProgressDialog();
        // The "id" entry under "ToBuy" must hold a decimal string: parseInt throws on null or
        // non-numeric text, so the screen cannot start without it.
        sp = getSharedPreferences("ToBuy", MODE_PRIVATE);
        context = this;
        // Bound to the main looper, so toasts are shown on the UI thread whichever thread the
        // share SDK reports from.
        handler = new Handler(Looper.getMainLooper(), this);
        share_back = (ImageView) findViewById(R.id.share_back);
        share_txt_recommendationcode = (TextView) findViewById(R.id.share_txt_recommendationcode);
        share_image = (ImageView) findViewById(R.id.share_image);
        share_txt_referee = (TextView) findViewById(R.id.share_txt_referee);
        share_txt_phonenumber = (TextView) findViewById(R.id.share_txt_phonenumber);
        share_but_invitation = (Button) findViewById(R.id.share_but_invitation);
        share_back.setOnClickListener(this);
        share_but_invitation.setOnClickListener(this);
        ShareParamBean shareParamBean = new ShareParamBean();
        shareParamBean.setCustomId(Integer.parseInt(sp.getString("id", null)));
        // enqueue returns at once, and on Android Retrofit runs the callback on the main thread,
        // so views can be set directly inside it.
        Call<ShareBean> call = HelloWordModel.getInstance(context).getShare(SystemDatas.GetService_URL("getshare"), shareParamBean);
        call.enqueue(new retrofit2.Callback<ShareBean>() {
            @Override
            public void onResponse(Call<ShareBean> call, Response<ShareBean> response) {
                dismissProgressDialog();
                try {
                    // A result of "401" posts a LoginEvent for subscribers and skips the rest of
                    // the reply.
                    if (response.body() != null && "401".equals(response.body().getResult())) {
                        EventBus.getDefault().post(new LoginEvent());
                        return;
                    }
                    // Any msg other than exactly "success" is shown as the error. A null body
                    // throws here; the catch logs it and returns without a dialog.
                    if (!response.body().getMsg().equals("success")) {
                        showFailureTipDialog(response.body().getMsg());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    String img = response.body().getData().getImg();
                    // img is a data URI, for example "data:image/png;base64,iVBOR…"; the text
                    // after "base64," is the payload decoded into the bitmap. Without that marker
                    // split[1] throws, and the catch leaves everything after unset and shows an error.
                    String[] split = img.split("base64,");
                    bitmap = CheckPhoneNumberUtils.stringtoBitmap(split[1]);
                    share_image.setImageBitmap(bitmap);
                    // Any null along the data or custom chain throws into the catch below, leaving
                    // the later fields unset.
                    share_txt_recommendationcode.setText(response.body().getData().getCustom().getRecommendationCode());
                    share_txt_referee.setText(response.body().getData().getCustom().getRealName());
                    share_txt_phonenumber.setText(response.body().getData().getCustom().getPhoneNumber());
                    title = response.body().getData().getMaintitle();
                    content = response.body().getData().getSubtitle();
                    url = response.body().getData().getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailureTipDialog("获取分享信息错误，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<ShareBean> call, Throwable t) {
                dismissProgressDialog();
                // Transport failures get the same error text as a reply that cannot be read.
                showFailureTipDialog("获取分享信息错误，请稍后重试");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_back:
                finish();
                break;
            case R.id.share_but_invitation:
                onOneKeyShare();
                break;
            default:
                break;
        }
    }

    /**
     * Uses whatever the response stored; a tap before a good reply shares null title, text, link
     * and image.
     */
    private void onOneKeyShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("http://www.shop.example/");
        ResourcesManager.getInstace(context);
        oks.setTitle(title);
        oks.setText(content);
        oks.setUrl(url);
        oks.setTitleUrl(url);
        oks.setImageData(bitmap);
        // All three callbacks format a status string and send it through the handler instead of
        // touching the UI themselves.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int actionType, HashMap<String, Object> hashMap) {
                String cause = ResourcesManager.actionToString(actionType);
                String msg = platform.getName() + " completed at " + cause;
                Message message = new Message();
                // The obj must be a String, because handleMessage casts it without a check.
                message.obj = msg;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Platform platform, int actionType, Throwable throwable) {
                String cause = ResourcesManager.actionToString(actionType);
                String err = platform.getName() + "caught error at " + cause;
                Message message = new Message();
                message.obj = err;
                handler.sendMessage(message);
            }

            @Override
            public void onCancel(Platform platform, int actionType) {
                String cause = ResourcesManager.actionToString(actionType);
                String msg = platform.getName() + " canceled at " + cause;
                Message message = new Message();
                message.obj = msg;
                handler.sendMessage(message);
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false lets the Handler's own handleMessage run after this; the base Handler's
        // version does nothing.
        Toast.makeText(this, (String) message.obj, Toast.LENGTH_SHORT).show();
        return false;
    }
}
