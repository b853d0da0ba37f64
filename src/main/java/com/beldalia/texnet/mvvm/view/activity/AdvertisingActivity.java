/*
 * Displays an advertisement page in a WebView and loads the address passed in the launching
 * intent's "url" extra, with a floating button that closes the screen. onCreate inflates the
 * layout, finds the views and applies the WebView settings before loading the page, so those
 * settings already apply to the first load.
 */
package com.beldalia.texnet.mvvm.view.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldalia.texnet.R;

/**
 * @Description: 广告
 */
public class AdvertisingActivity extends AppCompatActivity {

    private FloatingActionButton fabBack;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);

        fabBack = findViewById(R.id.fabBack);

        fabBack.setOnClickListener(view -> finish());

        webView = findViewById(R.id.web);
        initWebSettings();
        // If the intent has no "url" extra, getStringExtra returns null, and that null is both
        // logged and handed to loadUrl.
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            Log.i("AdvertisingActivity", "onCreate:  url is " + url);

            webView.loadUrl(url);
        }
    }

    private void initWebSettings() {
        // 允许web页面与js交互
        webView.getSettings().setJavaScriptEnabled(true);
        // 允许缩放
        webView.getSettings().setSupportZoom(true);
        // 显示缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        // 支持使用viewport标签
        webView.getSettings().setUseWideViewPort(true);
        // 设置手机屏幕适应网页
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        // The client keeps the default override decision, which lets this WebView load followed
        // links itself instead of handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }
}
