/*
 * Shows the detail of one item in a dialog by loading its page in an off-screen WebView. setUrl()
 * must be called before show(), because onCreate() loads mUrl right away. When the page finishes,
 * scripts copy its title and description into the text views and reveal the download button;
 * '#filenajax' existing or not selects between two page layouts. The download button reads a link
 * from an inner frame, passes it to BrowserUtil.redirectBrowser and closes the dialog.
 */
package com.kd.jx.ui.resource;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.kd.jx.R;
import com.kd.jx.utils.BrowserUtil;
import com.kd.jx.utils.StatusBarUtil;

public class ResourceDialog extends Dialog {

    private final Activity mActivity;
    private String mUrl;

    private WebView mWebView;

    //UI
    private TextView mTitle;
    private TextView mTextView;
    private CardView mDownload;

    //构造方法
    public ResourceDialog(Context context) {
        super(context, R.style.DialogUtil);
        // The context must be an Activity, because the status bar, the WebView and UI-thread
        // posting all use it; any other context fails this cast.
        mActivity = (Activity) context;
    }

    //URL
    public void setUrl(String url) {
        mUrl = url;
    }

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
        //开启隐藏
        mWebView = new WebView(mActivity);
        BrowserUtil.setWebView(mWebView, true);
        mWebView.setWebViewClient(new onWebViewClient());
        mWebView.loadUrl(mUrl);
    }

    private void initView() {
        mDownload.setOnClickListener(v -> {
            // The script result comes back as a JSON-encoded string, so its double quotes are
            // removed before the link is opened.
            mWebView.evaluateJavascript("javascript:if(document.querySelector('#filenajax') === null){document.querySelector('.ifr2').contentWindow.document.querySelector('.load>a').getAttribute('href');}else{" +
                    "document.querySelector('.n_downlink').contentWindow.document.querySelector('.load>a').getAttribute('href');}", s -> BrowserUtil.redirectBrowser(mActivity, s.replace("\"", "")));
            cancel();
        });
    }

    //网络
    private void onEvaluateJavascript() {
        mWebView.evaluateJavascript("javascript:if(document.querySelector('#filenajax') === null){document.querySelector('body > div.d > div:nth-child(1)').innerText}else{document.querySelector('#filenajax').innerText}", s -> mActivity.runOnUiThread(() -> mTitle.setText(s.replace("\"", ""))));
        // Escaped newlines in the returned text become blank lines, and escaped tabs are dropped.
        mWebView.evaluateJavascript("javascript:if(document.querySelector('#filenajax') === null){document.querySelector('tbody').innerText}else{document.querySelector('.n_file_info').innerText +'\\n'+ document.querySelector('.n_box_des').innerText}", s -> mActivity.runOnUiThread(() -> mTextView.setText(s.replace("\"", "").replace("\\n", "\n\n").replace("\\t", ""))));
        // The button appears only after a page has finished loading, so download never reads from
        // an empty page.
        mDownload.setVisibility(View.VISIBLE);
    }

    private class onWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onEvaluateJavascript();
        }
    }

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
