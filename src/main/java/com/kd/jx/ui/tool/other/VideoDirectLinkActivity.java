/*
 * Collects video links from a web page. The user types a URL and presses Enter, and the page is
 * loaded in a WebView that is never placed in the layout. Every resource request the page makes is
 * checked for video-looking URLs, and matches are appended to dataList on the UI thread and shown
 * in the RecyclerView. Tapping a row hands that link to BrowserUtil.redirectBrowser. A loading
 * dialog is shown when a load starts and is dismissed when a match arrives.
 */
package com.kd.jx.ui.tool.other;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.base.jx.dialog.LoadDialog;
import com.base.jx.utils.BrowserUtil;
import com.base.jx.utils.FunUtils;
import com.base.jx.utils.StatusBarUtils;
import com.kd.jx.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class VideoDirectLinkActivity extends AppCompatActivity {

    private MyAdapter mMyAdapter;
    private RecyclerView mRecyclerView;
    private List<String> dataList;
    /**
     * Created in code and never added to a view, so it only fetches pages. Each new search reuses
     * it with a fresh client.
     */
    private WebView mWebView;
    private EditText mEditText;
    /**
     * Assigned when a search starts. The client dismisses it, so it must be set before loadUrl can
     * trigger any request.
     */
    private BasePopupView mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_videodirectlink);
        // 初始化
        init();
        // 子view处理
        initView();
    }

    private void init() {
        // 沉浸式状态栏
        StatusBarUtils.INSTANCE.setStatusDefault(this);
        dataList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.recyclerView);
        mWebView = new WebView(this);
        mEditText = findViewById(R.id.editText);
    }

    private void initView() {
        mMyAdapter = new MyAdapter(R.layout.item_tool_videodirectlink, dataList);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.listisempty);
        // Shown in place of rows while dataList is empty, for example before the first search or
        // right after the list is cleared.
        mMyAdapter.setEmptyView(imageView);
        mRecyclerView.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> BrowserUtil.INSTANCE.redirectBrowser(VideoDirectLinkActivity.this, dataList.get(position)));
        mEditText.setOnEditorActionListener((textView, id, keyEvent) -> {
            // IME_NULL is the action id reported for the Enter key, so other editor actions are
            // ignored. Each search clears the previous results first.
            if (id == EditorInfo.IME_NULL) {
                dataList.clear();
                runOnUiThread(mMyAdapter::notifyDataSetChanged);
                mLoadDialog = FunUtils.INSTANCE.xPopup(this, new LoadDialog(this, "正在加载中...")).show();
                BrowserUtil.INSTANCE.setWebView(mWebView, true);
                mWebView.setWebViewClient(new onWebViewClient());
                mWebView.loadUrl(mEditText.getText().toString());
            }
            // Returning false leaves the event to the default handling as well.
            return false;
        });
        // 取消、回退
        findViewById(R.id.cancel).setOnClickListener(view -> finish());
        findViewById(R.id.quit).setOnClickListener(view -> finish());
    }

    /**
     * shouldInterceptRequest is called on a WebView background thread, so every change to
     * dataList, the adapter and the dialog is posted to the UI thread.
     */
    private class onWebViewClient extends WebViewClient {
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if ((url.contains(".m3u8") || url.contains("mp4") || url.contains(".flv")) && !url.matches("http(.*)http(.*)")) {
                runOnUiThread(() -> {
                    dataList.add(url);
                    mMyAdapter.notifyDataSetChanged();
                });
                // Dismissed on every match. If no request matches, the dialog stays up.
                runOnUiThread(mLoadDialog::dismiss);
            }
            // Delegating to the default lets the request load normally, so the client only
            // observes URLs.
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Static because it needs no activity state. Each row just shows the link text.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.textView, item);
        }
    }
}
