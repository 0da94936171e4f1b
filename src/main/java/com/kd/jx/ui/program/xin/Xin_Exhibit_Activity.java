/*
 * Plays the video behind a detail page link passed in the url extra. An off-screen WebView loads
 * that page through BrowserUtil, and onWebViewClient watches its outgoing requests for one whose
 * URL contains CuserStatus. The first such URL is handed to MyThread, which fetches it and reads
 * the title and the first progressive stream URL from its data object. It then sets up the
 * controller and starts the VideoView on the UI thread. Lifecycle methods pause, resume and
 * release the player and tear down the WebView.
 */
package com.kd.jx.ui.program.xin;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kd.jx.R;
import com.kd.jx.utils.BrowserUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.video.MyStandardVideoController;

import java.util.Objects;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class Xin_Exhibit_Activity extends AppCompatActivity {

    private WebView mWebView;
    private VideoView mVideoView;
    /**
     * Ensures only the first matching request starts a fetch; later matches from the same page are
     * ignored.
     */
    private boolean isOne = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xin_exhibit);

        init();
        initView();
    }

    private void init() {
        StatusBarUtil.setStatusBarIsTransparent(Xin_Exhibit_Activity.this);
        // Created in code rather than found in the layout; here it serves only to load the page
        // and observe its requests.
        mWebView = new WebView(this);
        mVideoView = findViewById(R.id.videoView);
    }

    private void initView() {
        String url = getIntent().getStringExtra("url");
        //用浏览器工具类加载网页并监听其请求
        BrowserUtil.sniffLinkUtil(mWebView, url, true, new onWebViewClient());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.release();
        // Stops the hidden page and detaches the client so no further request reaches
        // onWebViewClient after the screen closes.
        if (mWebView != null) {
            mWebView.stopLoading();// 停止加载
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.setWebViewClient(null);
            mWebView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles the back press first, e.g. to leave full screen; the screen closes
        // only if the player did not use it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private class onWebViewClient extends WebViewClient {

        //获取网页链接
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Called for every request the page makes and off the main thread, so it only starts a
            // thread and returns.
            String str = request.getUrl().toString();
            if (str.contains("CuserStatus")) {

                if (isOne) {
                    //开始获取
                    MyThread newcomerWelfareThread = new MyThread(str);
                    newcomerWelfareThread.start();
                    isOne = false;
                }
                // Returning null lets the WebView load the matching request normally as well.
                return null;
            } else {
                return super.shouldInterceptRequest(view, request);
            }

        }

    }

    private class MyThread extends Thread {

        private final String mUrl;

        public MyThread(String url) {
            mUrl = url;
        }

        @Override
        public void run() {
            super.run();
            try {
                JSONObject jsonData = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get(mUrl).body()).string()).getJSONObject("data");
                // Always plays the first progressive stream; a response without one ends in the
                // catch below.
                String videoUrl = jsonData.getJSONObject("resource").getJSONArray("progressive").getJSONObject(0).getString("url");

                runOnUiThread(() -> {
                    // The player is released once the screen is closed.
                    if (isDestroyed()) return;
                    //创建视频控制器
                    MyStandardVideoController controller = new MyStandardVideoController(Xin_Exhibit_Activity.this);
                    controller.addDefaultControlComponent(jsonData.getString("title"), false, false);
                    controller.setEnableInNormal(true);
                    controller.setEnableOrientation(true);

                    mVideoView.setVideoController(controller);
                    mVideoView.setPlayerFactory(IjkPlayerFactory.create());   //代表这里使用的是IjkPlayer内核
                    mVideoView.setUrl(videoUrl); //设置视频地址
                    mVideoView.start();
                });

            } catch (Exception e) {
                System.out.println("出错了");
            }
        }
    }

}
