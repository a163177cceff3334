package com.welsabex.support.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welsabex.utils.AppUtils;

/**
 * Shows a web page.
 */
public class CommonWebActivity extends WPengBaseActivity {
    private static final String EXTRA_URL = "url";

    public static void open(Context context, String url) {
        AppUtils.startActivitySafely(context, new Intent(context, CommonWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
