/*
 * Opens a URL in a WebView screen with a title, and lends its WebView setup to other screens.
 * start packs the URL and title into the Intent; initView reads them back, sets the title,
 * prepares the WebView and loads the page. initWebView is static, so any screen with a WebView and
 * a ProgressBar, PatientWebActivity among them, shares the same setup.
 */
package com.prilavan.doctor.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.prilavan.doctor.R;

import app.databinding.WebBinding;

/**
 * Shows a web page (article, check report) in a WebView, with the given title in the toolbar and
 * the loading progress in the bar above the page.
 */
public class BaseWebActivity extends BaseActivity<WebBinding> {

    /**
     * The last argument is true for news articles and false for reports, as the callers pass it;
     * nothing in the app tells what it changed, so both kinds of page are shown alike.
     */
    public static void start(Context context, String url, String title, boolean isArticle) {
        Intent starter = new Intent(context, BaseWebActivity.class);
        // These keys must match those read in initView; an extra that was never put is read back
        // as null.
        starter.putExtra("KEY_URL", url);
        starter.putExtra("KEY_TITLE", title);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    @Override
    public void initView() {
        binding.toolBar.setTitle(getIntent().getStringExtra("KEY_TITLE"));
        // Set up before loadUrl, so JavaScript and the progress callback apply to the first page.
        initWebView(binding.webView, binding.progressBar);
        binding.webView.loadUrl(getIntent().getStringExtra("KEY_URL"));
    }

    /**
     * The H5 pages need JavaScript; links open inside the same WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, ProgressBar progressBar) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides only at 100 and shows again as soon as a later load reports less:
                // 40 shows it, 100 hides it.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
