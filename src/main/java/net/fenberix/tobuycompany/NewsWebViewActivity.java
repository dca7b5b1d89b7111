/*
 * Shows a news item's web page and lets the user share it. The caller passes a HomeNewsBean
 * through start(), and onCreate reads it back from the intent. Its url is loaded into the WebView
 * and also reused as the share link, while its title and image feed the share dialog. Tapping
 * share runs onOneKeyShare on a new thread, where the thumbnail may be downloaded before the share
 * UI opens; any exception thrown there comes back to the UI thread as a toast. A static helper
 * scales any bitmap to an 80 by 80 thumbnail.
 */
package net.fenberix.tobuycompany;

import Utils.ResourcesManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import base.BaseActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import dao.HomeNewsBean;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import util.LogUtils;
import util.StringUtils;
import util.ToastUtils;

/*
 *  新闻-图文详情
 */

public class NewsWebViewActivity extends BaseActivity implements View.OnClickListener {

    private WebView webview;
    private ImageView back, share;
    HomeNewsBean bean;

    public static void start(Context context, HomeNewsBean bean) {
        Intent intent = new Intent(context, NewsWebViewActivity.class);
        // The bean is stored under the key "HomeNewsBean", the same key onCreate reads. Because
        // onCreate reads it with getSerializableExtra, it travels in the intent as a Serializable.
        intent.putExtra("HomeNewsBean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview = (WebView) findViewById(R.id.webview);
        back = (ImageView) findViewById(R.id.iv_back);
        share = (ImageView) findViewById(R.id.iv_share);

        back.setOnClickListener(this);
        share.setOnClickListener(this);

        // The bean is null if the activity was started without this extra, and then the loadUrl
        // call below throws, so this screen should be opened through start().
        bean = (HomeNewsBean) getIntent().getSerializableExtra("HomeNewsBean");

        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode fits the page to the screen width, and with
        // zoom turned off the user cannot rescale it.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");

        webview.loadUrl(bean.getUrl());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link starting with "http:" is loaded into this same WebView and reported as
                // handled. Any other URL returns false, which leaves the WebView to load it by its
                // default handling.
                if (url.startsWith("http:")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages with invalid certificates
                handler.cancel();
            }
        });
        // This replaces the click listener set on the back button above; both paths end in
        // finish().
        findViewById(R.id.iv_back).setOnClickListener((v) -> finish());

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The work runs on a new thread because onOneKeyShare may open a network stream to
                // fetch the thumbnail, and Android forbids network access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onOneKeyShare();
                        } catch (Exception e) {
                            // The toast has to be posted back with runOnUiThread. Concatenating
                            // with "" turns a null message into the text "null".
                            runOnUiThread(() -> ToastUtils.shortToast("" + e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                }).start();
                break;
        }
    }

    private void onOneKeyShare() {
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("http://www.fenberix.net/");

        ResourcesManager.getInstace(this);
        oks.setTitle(bean.getBt());

        oks.setText("畅享合伙人");
        oks.setUrl(bean.getUrl());
        oks.setTitleUrl(bean.getUrl());//设置标题链接

        Bitmap thumb = null;
        // When the news item has no image, the app logo becomes the share thumbnail.
        if (StringUtils.isEmpty(bean.getNewImag())) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_new);
        } else {
            try {
                URL url = new URL(bean.getNewImag());
                // Try-with-resources closes the download stream as soon as decoding ends, even if
                // decoding throws.
                try (InputStream is = url.openStream()) {//根据图片的URL创建位图
                    thumb = BitmapFactory.decodeStream(is);
                }
                // The image is stretched to exactly 120 wide by 150 high, whatever its original
                // aspect ratio. If decodeStream returned null, this call throws instead.
                thumb = Bitmap.createScaledBitmap(thumb, 120, 150, true);
            } catch (Exception e) {
                // A failure here is only logged. The thumbnail then keeps whatever it held at that
                // point, which is null if decoding failed.
                LogUtils.d("-----------");
            }
        }
        oks.setImageData(thumb);
        // Each callback builds a text from the platform name and the action name given by
        // ResourcesManager.actionToString, for example "<platform> completed at <action>".
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                // 分享失败
                String expName = ResourcesManager.actionToString(action);

                String msg = platform.getName() + "caught error at " + expName;
                Message message = new Message();
                message.obj = msg;
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // 分享成功
                String expName = ResourcesManager.actionToString(action);

                String msg = platform.getName() + " completed at " + expName;
                Message message = new Message();
                message.obj = msg;
            }

            @Override
            public void onCancel(Platform platform, int action) {
                // 取消分享
                String expName = ResourcesManager.actionToString(action);

                String msg = platform.getName() + " canceled at " + expName;
                Message message = new Message();
                message.obj = msg;
            }

        });
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 描述：根据图片指定一个宽度和高度，创建一张缩略图.
     *
     * @param bitmap           原图片
     * @param recycleOriginial 如果需要同时回收原图的bitmap，输入true，否则输入false
     * @return Bitmap
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap, boolean recycleOriginial) {
        // Scaling by 80/width and 80/height gives an output of about 80 by 80 whatever the input
        // shape. For example, a 160 by 240 input gets factors of 0.5 and one third, and both sides
        // come out at 80.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float reSize = 80;

        Matrix matrix = new Matrix();
        matrix.postScale(reSize / width, reSize / height);//缩放比例

        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The original is recycled only after the result has been built. A caller that passes true
        // must not use the original bitmap afterwards.
        if (recycleOriginial) {
            bitmap.recycle();
        }

        return result;
    }
}
