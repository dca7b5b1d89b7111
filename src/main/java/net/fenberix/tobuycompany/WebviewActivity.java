/*
 * Single WebView screen. onCreate reads the url and type extras, configures the WebView and loads
 * the url. A WebViewClient keeps http and https links inside this view, and a WebChromeClient
 * copies page titles into the header unless type is "1". Back steps through web history before
 * closing, and onDestroy releases the WebView.
 */
package net.fenberix.tobuycompany;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import base.BaseActivity;

/**
 * Plain web page screen. Extras: "url" the page to load; optional "type": "1" the registration
 * agreement, otherwise the page's own title is shown.
 */
public class WebviewActivity extends BaseActivity {

    private WebView webview;
    private TextView title;

    /**
     * Sets no type extra, so the header follows the page title.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview = (WebView) findViewById(R.id.webview);
        title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

        if ("1".equals(getIntent().getStringExtra("type"))) {
            title.setText("注册协议");
        }

        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        // Wide viewport together with overview mode makes pages laid out for wider screens fit the
        // view's width.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this same view. Other schemes return false, so the
                // WebView handles them itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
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
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                // Skipped for the agreement, which keeps its fixed heading. Also skipped for
                // titles starting with http, so an http address is not shown as the title.
                if (!"1".equals(getIntent().getStringExtra("type")) && t != null && !t.startsWith("http")) {
                    title.setText(t);
                }
            }
        });

        String url = getIntent().getStringExtra("url");
        // A null or empty url loads nothing and leaves the page blank.
        if (url != null && url.length() > 0) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history; only when none is left does the activity close.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.destroy();
        }
        super.onDestroy();
    }
}
