package com.dorvonix.ui.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvonix.ui.R;
import com.dorvonix.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.view.StatusBarUtilsKt;

public final class BKWAActivity extends BaseActivity {

    public String url;
    public String title;

    /**
     * Set after the single reload in onPageFinished; without it, every page finish would trigger
     * another reload.
     */
    public boolean reloaded;

    /**
     * Views found by _$_findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final WebViewClient webClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!reloaded) {
                ((WebView)_$_findCachedViewById(R.id.webView)).reload();
                reloaded = true;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书校验失败时取消加载
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView wv, String url) {
            // Returning true stops the WebView from loading the link. It becomes true only after
            // startActivity returns. If no app can take the link, the exception is swallowed and
            // false lets the WebView try to load it.
            boolean doLoad = false;
            try {
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    BKWAActivity.this.startActivity(intent);
                    doLoad = true;
                }
            } catch (Exception ex) {}
            return doLoad;
        }
    };

    public final WebChromeClient chromeClient = new WebChromeClient() {
        // Only the default behaviour runs; the header title comes from the extra, not from the
        // page.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public int setLayoutId() {
        return R.layout.bk_app_web_activity;
    }

    @Override
    public void initView(Bundle bundle) {}

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, url and title stay null. TextUtils.isEmpty treats null and an empty
        // string alike, so nothing is loaded and the header keeps its layout text.
        if (bundle != null) {
            url = bundle.getString("url", "");
            title = bundle.getString("title", "");
        }

        RelativeLayout topView = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        StatusBarUtilsKt.addStatusBarPadding(this, topView);
        StatusBarUtilsKt.setLightStatusBar(this, true);
        WebView webView = ((WebView)_$_findCachedViewById(R.id.webView));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        ((WebView)_$_findCachedViewById(R.id.webView)).setWebViewClient(webClient);
        ((WebView)_$_findCachedViewById(R.id.webView)).setWebChromeClient(chromeClient);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached copies are used even when expired; the network is used only when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);

        // Remote debugging of page content is enabled only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ((WebView)_$_findCachedViewById(R.id.webView)).addJavascriptInterface(this, "android");
        //初始化状态栏样式
        StatusBarUtilsKt.setLightStatusBar(this, true);
        if (!TextUtils.isEmpty(url)) {
            ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            ((TextView)_$_findCachedViewById(R.id.tv_title)).setText(title);
        }
        ((ImageView)_$_findCachedViewById(R.id.iv_back)).setOnClickListener(view -> onBackClick(this, view));
    }

    /**
     * The annotation and the bridge name expose this to page script as android.goMain(). It
     * returns RESULT_OK to the caller and closes the screen.
     */
    @JavascriptInterface
    public final void goMain() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Target of the back button's click listener.
     */
    private static final void onBackClick(BKWAActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Child views are removed before destroy, and any exception here is ignored.
        try {
            ((WebView)_$_findCachedViewById(R.id.webView)).removeAllViews();
            ((WebView)_$_findCachedViewById(R.id.webView)).destroy();
        } catch (Exception ex) {}

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen rather than stepping back through the page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.finish();
        }
        // After finishing, the key event is still passed to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WebView)_$_findCachedViewById(R.id.webView)).resumeTimers();
        ((WebView)_$_findCachedViewById(R.id.webView)).onResume();
        String webUrl = null;
        if (!TextUtils.isEmpty(webUrl)) {
            ((WebView) _$_findCachedViewById(R.id.webView)).loadUrl(webUrl);
        }
    }

    // 按 id 查找视图并缓存结果
    public View _$_findCachedViewById(int id) {
        // Misses are looked up with findViewById. Only non-null results are cached, so an id that
        // is not found is searched again on every call.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
