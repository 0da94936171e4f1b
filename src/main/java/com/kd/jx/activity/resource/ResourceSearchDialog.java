/*
 * Shows details for one search result. The caller passes the page URL through setUrl before show;
 * onCreate binds the views and starts a background thread that scrapes the title and description
 * blocks. The thread then resolves the download link with a second JSON request and stores it back
 * into mUrl. The download button is made visible only after that succeeds, and tapping it opens
 * mUrl in a browser and closes the dialog.
 */
package com.kd.jx.activity.resource;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSON;
import com.base.jx.utils.BrowserUtil;
import com.base.jx.utils.StatusBarUtils;
import com.kd.jx.R;
import com.kd.jx.utils.OKHttpUtil;

import java.util.List;
import java.util.Objects;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ResourceSearchDialog extends Dialog {

    private TextView mTextView;
    private TextView mTitle;
    private CardView mDownload;
    private final Activity mActivity;
    private String mUrl;

    /**
     * The context must be an Activity; the cast throws otherwise.
     */
    public ResourceSearchDialog(Context context) {
        super(context, R.style.DialogUtil);
        mActivity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_resource_search);
        init();
        initView();
        // Runs on first show, so setUrl must already have been called.
        new MyThread().start();
    }

    private void init() {
        StatusBarUtils.INSTANCE.setStatusDefault(mActivity);
        mTitle = findViewById(R.id.title);
        mTextView = findViewById(R.id.contexts);
        mDownload = findViewById(R.id.download);
    }

    private void initView() {
        mDownload.setOnClickListener(view -> {
            BrowserUtil.INSTANCE.redirectBrowser(mActivity, mUrl);
            this.cancel();
        });
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Element element = Jsoup.parse(Objects.requireNonNull(OKHttpUtil.Get(mUrl).body()).string()).body();
                String title = element.selectXpath("/html/body/div[2]/div[2]/div[2]/div/div/h1").text();
                List<String> context = element.selectXpath("/html/body/div[2]/div[2]/div[2]/div/div/div").eachText();
                String downloadUrl = element.selectXpath("/html/body/div[2]/div[3]/div[2]/a").attr("href");
                // The href with "/url=" removed becomes the uid parameter, e.g. "/url=abc" gives
                // uid=abc.
                String resultUrl = "https://yougit.net/dow/?uid=" + downloadUrl.replace("/url=", "");
                // From here mUrl holds the "name" field of the JSON reply, the link the download
                // button opens.
                mUrl = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get(resultUrl).body()).string()).getString("name");
                StringBuilder stringBuilder = new StringBuilder();
                // Each description block becomes its own line.
                for (String str : context) {
                    stringBuilder.append(str).append("\n");
                }
                mTitle.post(() -> {
                    mTitle.setText(title);
                    mTextView.setText(stringBuilder);
                    mDownload.setVisibility(View.VISIBLE);
                });
            } catch (Exception e) {
                // On failure the texts stay empty and the download button is not made visible.
                System.out.println("出错了");
            }
        }
    }
}
