/*
 * Screen that shows a product page from the CreditCardsBean passed in the intent extra "data" in a
 * WebView and shares it. Tapping share disables the button and asks CreditCardsBiz for a share
 * number. A worker thread then builds the share link from the page link, that number, the customer
 * id and the product id, fetches a thumbnail and opens the OnekeyShare editor. The button is
 * enabled again when the request fails, when the worker throws, or once the editor has been shown.
 */
package net.fenberix.tobuycompany;

import Utils.ResourcesManager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseBiz;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.activity.home.biz.CreditCardsBiz;
import ui.model.CreditCardsBean;
import ui.model.ShareParamBean;

import util.LogUtils;
import util.StringUtils;
import util.ToastUtils;

public class WebShareActivity extends BaseActivity implements View.OnClickListener {

    private WebView webview;
    private ImageView back;
    private ImageView share;
    private TextView title;
    private String shareData = "";
    CreditCardsBean bean;
    CreditCardsBiz biz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run first, because setListener and setData use the views it finds.
        initView();
        setListener();
        setData();
    }

    /**
     * <设置数据>
     */
    private void setData() {
        // The caller must put a CreditCardsBean under "data". It is used here without a null
        // check, and onOneKeyShare reads it again later.
        bean = (CreditCardsBean) getIntent().getSerializableExtra("data");
        WebSettings settings = webview.getSettings();
        // 打开 JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        title.setText(bean.getName());
        webview.loadUrl(bean.getLink());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with "http:" are loaded in this same WebView; returning false for
                // any other URL lets the WebView handle it itself.
                if (url.startsWith("http:")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不加载
            }
        });
    }

    /**
     * <事件监听>
     */
    private void setListener() {
        back.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    /**
     * <初始化定义变量>
     */
    private void initView() {
        webview = (WebView) findViewById(R.id.webview);
        back = (ImageView) findViewById(R.id.iv_back);
        share = (ImageView) findViewById(R.id.iv_share);
        title = (TextView) findViewById(R.id.title_info);
        biz=new CreditCardsBiz();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_webview;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_share:
                getShareData();
                break;
        }
    }
    /**
     * <获取分享数据>
     */
    private void getShareData() {

        // The button stays disabled until the request and the share flow end, so repeat taps
        // cannot start parallel requests.
        share.setEnabled(false);
        // This local ShareParamBean shadows the bean field; onOneKeyShare still reads the
        // CreditCardsBean field.
        ShareParamBean bean = new ShareParamBean();
        bean.setFlat("");
        bean.setShareTo("");
        bean.setType("2");
        Gson g = new Gson();
        String data = g.toJson(bean);
        // Sent as a JSON body with type "2" and empty flat and shareTo values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        biz.getShareList(body, new BaseBiz.Callback<String>() {
            @Override
            public void onSuccess(String message) {
                // The response text is kept in shareData, which onOneKeyShare appends to the link
                // as shareNo.
                shareData = message;
                // A worker thread is used because onOneKeyShare may download the thumbnail with
                // URL.openStream, and Android forbids network access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onOneKeyShare();
                        } catch (Exception e) {
                            // Views may only be touched on the UI thread, so the toast and the
                            // re-enabling are posted there.
                            runOnUiThread(() -> {
                                ToastUtils.shortToast(e.getMessage() + "");
                                share.setEnabled(true);
                            });
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onFailure(String msg) {
                share.setEnabled(true);
            }
        });
    }
    private void onOneKeyShare() {

        // 分享链接
        String url = bean.getLink()+"?shareNo="+shareData+"&customId="+ TobuyApplication.getCustomId()+"&pId="+bean.getId()+"&isShow=1";

        OnekeyShare oks = new OnekeyShare();
        oks.setAddress(url);
        ResourcesManager.getInstace(this);
        oks.setTitle(bean.getName());
        oks.setText(bean.getComment());
        oks.setUrl(url);
        oks.setTitleUrl(url);

        // 分享缩略图
        Bitmap bb;
        // With no small-image URL the bundled logo is used. Otherwise the image is downloaded,
        // decoded and scaled to 120 by 150 pixels with filtering, and any exception while opening,
        // decoding or scaling falls back to the same logo.
        if(StringUtils.isEmpty(bean.getSmallImg())){
            bb = BitmapFactory.decodeResource(this.getResources(),R.mipmap.logo_new );
        }else {
            try {
                URL url1 = new URL(bean.getSmallImg());
                Bitmap bitmap;
                try (InputStream in = url1.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                bb = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
            } catch (Exception e) {
                LogUtils.d("-----------");
                bb = BitmapFactory.decodeResource(this.getResources(),R.mipmap.logo_new );
            }

        }


        oks.setImageData(bb);

        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                String expName = ResourcesManager.actionToString(action);
                String plat = platform.getName();
                String msg = plat + "caught error at " + expName;
                Message m = new Message();
                m.obj = msg;

            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {

                String expName = ResourcesManager.actionToString(action);
                String plat = platform.getName();
                String msg = plat + " completed at " + expName;
                Message m = new Message();
                m.obj = msg;
            }

            @Override
            public void onCancel(Platform platform, int action) {
                String expName = ResourcesManager.actionToString(action);
                String plat = platform.getName();
                String msg = plat + " canceled at " + expName;
                Message m = new Message();
                m.obj = msg;
            }
        });

        // start the edit page
        oks.show(this);
        // This method runs on the worker thread, so the button is re-enabled on the UI thread.
        runOnUiThread(() -> share.setEnabled(true));
    }

}
