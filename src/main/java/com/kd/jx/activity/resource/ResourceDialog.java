/*
 * Shows the detail of one resource in a dialog by loading its page in a WebView that is never
 * shown and reading the title and description text once the page has loaded. Each script picks its
 * selectors by whether the page has a `#filenajax` element. The download button reads a link from
 * an iframe of the page and hands it to `BrowserUtil` to open in a browser. `setUrl` must be
 * called before the dialog is first shown, since `onCreate` loads `mUrl`.
 */
package com.kd.jx.activity.resource;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.kd.jx.R;
import com.kd.jx.utils.BrowserUtil;
import com.kd.jx.utils.StatusBarUtil;

public class ResourceDialog extends Dialog {

    private WebView mWebView;
    private TextView mTitle;
    private TextView mTextView;
    private CardView mDownload;
    private final Activity mActivity;
    private String mUrl;

    public ResourceDialog(@NonNull Context context) {
        super(context, R.style.DialogUtil);
        // The context must be an Activity, or this cast throws.
        mActivity = (Activity) context;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resource);
        init();
        initView();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(mActivity);
        mTitle = findViewById(R.id.title);
        mTextView = findViewById(R.id.contexts);
        mDownload = findViewById(R.id.download);
        mWebView = new WebView(mActivity);
        BrowserUtil.setWebView(mWebView, true);
        mWebView.setWebViewClient(new onWebViewClient());
        // With `setUrl` not yet called, `mUrl` is still null here.
        mWebView.loadUrl(mUrl);
    }

    private void initView() {
        mDownload.setOnClickListener(v -> {
            // The link is read from an iframe chosen by the page layout. The quotes of the JSON
            // string result are stripped before redirecting.
            mWebView.evaluateJavascript(
                    "javascript:if(document.querySelector('#filenajax') === null){" +
                            "document.querySelector('.ifr2')" +
                            ".contentWindow.document.querySelector('.load>a')" +
                            ".getAttribute('href');" +
                            "}else{" +
                            "document.querySelector('.n_downlink')" +
                            ".contentWindow.document.querySelector('.load>a')" +
                            ".getAttribute('href');" +
                            "}",
                    value -> BrowserUtil.redirectBrowser(mActivity, value.replace("\"", "")));
            // The dialog closes as soon as the script is sent, without waiting for its result.
            cancel();
        });
    }

    private class onWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            onEvaluateJavascript();
        }
    }

    /**
     * Runs only after a page finishes loading, so the text read here is from the loaded page; the
     * download button stays hidden until then.
     */
    private void onEvaluateJavascript() {
        mWebView.evaluateJavascript(
                "javascript:if(document.querySelector('#filenajax') === null){" +
                        "document.querySelector('body > div.d > div:nth-child(1)').innerText" +
                        "}else{" +
                        "document.querySelector('#filenajax').innerText" +
                        "}",
                value -> mActivity.runOnUiThread(() -> mTitle.setText(value.replace("\"", ""))));
        mWebView.evaluateJavascript(
                "javascript:if(document.querySelector('#filenajax') === null){" +
                        "document.querySelector('tbody').innerText" +
                        "}else{" +
                        "document.querySelector('.n_file_info').innerText +'\\n'+ document.querySelector('.n_box_des').innerText" +
                        "}",
                value -> mActivity.runOnUiThread(() -> mTextView.setText(value.replace("\"", "").replace("\\n", "\n\n").replace("\\t", ""))));
        mDownload.setVisibility(View.VISIBLE);
    }

    /**
     * Tears the WebView down when the dialog is cancelled, including after a download tap.
     */
    @Override
    public void cancel() {
        super.cancel();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.setWebViewClient(null);
            mWebView = null;
        }
    }
}
