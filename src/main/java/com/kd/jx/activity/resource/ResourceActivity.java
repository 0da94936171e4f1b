/*
 * Lists downloadable resources by scraping web pages in a WebView that is never shown. On create,
 * a background thread fetches the tab list as JSON and then loads the page of a randomly chosen
 * tab. When a page finishes loading, a script read from a raw resource runs. Its rows are appended
 * to the list. Load-more clicks the page's `#filemore` control and runs the script again until new
 * rows appear. Tapping a row opens `ResourceDialog` for that row's id. Tapping a tab clears the
 * list and loads that tab's page.
 */
package com.kd.jx.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.ResourceList;
import com.kd.jx.pojo.ResourceTab;
import com.kd.jx.utils.BrowserUtil;
import com.kd.jx.utils.FileRawUtil;
import com.kd.jx.utils.FirstStartUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.Response;

/**
 * Tab and row lists are shared with their adapters by reference, so changing them changes what is
 * bound; `currentPosition` marks the highlighted tab.
 */
public class ResourceActivity extends AppCompatActivity {
    private WebView mWebView;
    private RecyclerView mTabRecycler;
    private RecyclerView mListRecycler;
    private SmartRefreshLayout mSmartRefreshLayout;
    private String mResourceJs;
    private TabAdapter mTabAdapter;
    private ListAdapter mListAdapter;
    private List<ResourceTab> mResourceTabs;
    private List<ResourceList> mResourceLists;
    private int currentPosition = 0;
    /**
     * Starts true so a load-more still tries to click the page's "more" control when the
     * visibility check gives no clear answer.
     */
    private boolean mCheckVisibility = true;
    /**
     * Bumped on every script run; callbacks from an older run are dropped.
     */
    private int mEvaluateGeneration = 0;
    /**
     * Row count taken before each script run; rows at or past this index are the new ones.
     */
    private int mResourceListSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        init();
        initView();
        new TabThread().start();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        FirstStartUtil.init(this, "ResourceActivity", 7);
        mResourceTabs = new ArrayList<>();
        mResourceLists = new ArrayList<>();
        mTabRecycler = findViewById(R.id.tabRecycler);
        mListRecycler = findViewById(R.id.listRecycler);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Created in code and never added to the layout here; it only loads pages so their content
        // can be read.
        mWebView = new WebView(this);
        BrowserUtil.setWebView(mWebView, true);
        try {
            // If reading fails, `mResourceJs` stays null.
            mResourceJs = FileRawUtil.readRawFile(getResources().openRawResource(R.raw.resource));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.setWebViewClient(new onWebViewClient());
        smartRefreshLayout();
    }

    private void initView() {
        mTabAdapter = new TabAdapter(R.layout.item_resource_tab, mResourceTabs);
        mTabRecycler.setAdapter(mTabAdapter);
        mListAdapter = new ListAdapter(R.layout.item_resource_list, mResourceLists);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.listisempty);
        mListAdapter.setEmptyView(imageView);
        mListRecycler.setAdapter(mListAdapter);

        // The list is emptied before the new page loads, so the next script run starts from a
        // snapshot of zero and rebuilds the list whole.
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            runOnUiThread(adapter::notifyDataSetChanged);
            mResourceLists.clear();
            runOnUiThread(mListAdapter::notifyDataSetChanged);
            // The script is not run here; `onPageFinished` triggers it once this page is loaded.
            mWebView.loadUrl(mResourceTabs.get(currentPosition).getUrl());
        });

        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResourceDialog resourceDialog = new ResourceDialog(this);
            // Detail URL is the `lzy` string resource followed by the row's id.
            resourceDialog.setUrl(getResources().getString(R.string.lzy) + mResourceLists.get(position).getId());
            resourceDialog.show();
        });

        findViewById(R.id.quit).setOnClickListener(v -> finish());

        // The title toggles the tab strip between shown and gone.
        findViewById(R.id.title).setOnClickListener(v -> {
            if (mTabRecycler.getVisibility() == View.GONE) {
                mTabRecycler.setVisibility(View.VISIBLE);
            } else {
                mTabRecycler.setVisibility(View.GONE);
            }
        });

        findViewById(R.id.search).setOnClickListener(v -> {
            Intent intent = new Intent(this, ResourceSearchActivity.class);
            startActivity(intent);

        });
    }

    /**
     * Each call clears the footer's no-more-data state, snapshots the row count and bumps the
     * generation. A delayed retry also comes back through here, so only the newest chain of
     * retries goes on polling.
     */
    private void onEvaluateJavascript() {
        mSmartRefreshLayout.setNoMoreData(false);
        mResourceListSize = mResourceLists.size();
        final int generation = ++mEvaluateGeneration;
        if (mWebView != null) {
            mWebView.evaluateJavascript(
                    mResourceJs,
                    value -> {
                        if (generation != mEvaluateGeneration) {
                            return;
                        }
                        // The script's result is parsed as an array of row arrays; each row holds
                        // id, image, name, size and time at indexes 0 to 4.
                        JSONArray jsonArrays = JSON.parseArray(value);
                        // No new rows yet: run the page script again a second later
                        if ((jsonArrays == null) || ((jsonArrays.size() == mResourceListSize))) {
                            mSmartRefreshLayout.postDelayed(this::onEvaluateJavascript, 1000);
                        } else {
                            // The script returns every row on the page, not just new ones, so
                            // copying starts at the snapshot. With a snapshot of 20 and 35 rows
                            // returned, rows 20 to 34 are added and 15 items are inserted from
                            // position 20.
                            for (int i = mResourceListSize; i < jsonArrays.size(); i++) {
                                JSONArray jsonArray = jsonArrays.getJSONArray(i);
                                ResourceList resourceList = new ResourceList();
                                resourceList.setId(jsonArray.getString(0));
                                // An image value without "http" is taken as relative and prefixed
                                // with the `lzy` string.
                                if (jsonArray.getString(1).contains("http")) {
                                    resourceList.setImg(jsonArray.getString(1));
                                } else {
                                    resourceList.setImg(getResources().getString(R.string.lzy) + jsonArray.getString(1));
                                }
                                resourceList.setNameAll(jsonArray.getString(2));
                                resourceList.setSize(jsonArray.getString(3));
                                resourceList.setTime(jsonArray.getString(4));
                                mResourceLists.add(resourceList);
                            }
                            // The range covers only the appended rows, matching the snapshot
                            // above; a list that was empty is refreshed whole, as the empty view
                            // held its place.
                            runOnUiThread(() -> {
                                if (mResourceListSize == 0) {
                                    mListAdapter.notifyDataSetChanged();
                                } else {
                                    mListAdapter.notifyItemRangeInserted(mResourceListSize, jsonArrays.size() - mResourceListSize);
                                }
                            });
                            // Ends the footer's loading state only once rows were added; while
                            // polling, the footer keeps loading.
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    /**
     * Pull-to-refresh is off; only load-more is used, with a footer whose colours come from the
     * app's colour resources.
     */
    private void smartRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        mClassicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(mClassicsFooter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The result arrives asynchronously, so the check is made inside the callback.
            mWebView.evaluateJavascript(
                    "javascript:document.querySelector('#filemore').checkVisibility();",
                    value -> {
                        // The callback gets the result as a JSON value, so a boolean arrives as
                        // the text "true" or "false"; any other result keeps the previous flag.
                        switch (value) {
                            case "true":
                                mCheckVisibility = true;
                                break;
                            case "false":
                                mCheckVisibility = false;
                                break;
                        }
                        if (mCheckVisibility && mWebView != null) {
                            // The click runs inside the page, and `onEvaluateJavascript` then
                            // polls until the page shows more rows than the snapshot.
                            mWebView.loadUrl("javascript:document.querySelector('#filemore').click();");
                            onEvaluateJavascript();
                        } else {
                            // Shows the no-more-data footer; the next script run clears this state
                            // again.
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    });
        });
    }

    /**
     * Fetches the tab list off the UI thread because the HTTP call blocks. Tabs are appended to
     * the shared list here. Any exception, including a missing body or bad JSON, only prints a
     * message and leaves the tabs as they are.
     */
    private class TabThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Response response = OKHttpUtil.Get(getString(R.string.resource));
                JSONArray jsonArray = JSON.parseArray(Objects.requireNonNull(response.body()).string());
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject data = jsonArray.getJSONObject(i);
                    ResourceTab resourceTab = new ResourceTab();
                    resourceTab.setName(data.getString("name"));
                    resourceTab.setUrl(data.getString("url"));
                    mResourceTabs.add(resourceTab);
                }
                runOnUiThread(() -> {
                    // nextInt needs a positive bound, so an empty tab list loads nothing; this runs
                    // on the UI thread, outside the surrounding catch.
                    if (jsonArray.isEmpty()) {
                        return;
                    }
                    // Picks any index from 0 to size minus one; with 5 tabs, one of 0 to 4 is
                    // loaded.
                    int random = new Random().nextInt(jsonArray.size());
                    if (mWebView != null) {
                        mWebView.loadUrl(mResourceTabs.get(random).getUrl());
                    }
                    mTabRecycler.smoothScrollToPosition(random);
                    // Setting the position before the refresh makes `TabAdapter` highlight the
                    // randomly loaded tab.
                    currentPosition = random;
                    runOnUiThread(mTabAdapter::notifyDataSetChanged);
                    mTabAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                System.out.println("出错了");
            }
        }
    }

    /**
     * Ties page loads to scraping: every finished page, including the first random tab, triggers a
     * script run.
     */
    private class onWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            onEvaluateJavascript();
        }
    }

    /**
     * Binds each tab's name and marks the tab at `currentPosition` with the background colour; all
     * others get white.
     */
    private class TabAdapter extends BaseQuickAdapter<ResourceTab, BaseViewHolder> {

        public TabAdapter(int layoutResId, @Nullable List<ResourceTab> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ResourceTab resourceTab) {
            holder.setText(R.id.textView, resourceTab.getName());
            if (currentPosition == getItemPosition(resourceTab)) {
                holder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.background_color));
            } else {
                holder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.white));
            }
        }
    }

    private class ListAdapter extends BaseQuickAdapter<ResourceList, BaseViewHolder> {


        public ListAdapter(int layoutResId, @Nullable List<ResourceList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ResourceList resourceList) {
            // Rows are bound only while the WebView still exists, that is, before `onDestroy`
            // clears it.
            if (mWebView != null) {
                ImageView imageView = holder.findView(R.id.imageView);
                if (imageView != null) {
                    Glide.with(imageView).load(resourceList.getImg()).into(imageView);
                }
                holder.setText(R.id.title, resourceList.getNameAll());
                holder.setText(R.id.size, resourceList.getSize());
                holder.setText(R.id.time, resourceList.getTime());
            }
        }
    }

    /**
     * Stops and blanks the WebView and removes its client so no later page finish starts a script.
     * Nulling the field makes the null checks above skip any later work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
