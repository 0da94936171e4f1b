/*
 * Shows a list of items scraped from web pages. A background thread fetches a JSON list of tabs
 * (name and URL) over HTTP, and the page of a randomly chosen tab is then loaded into an
 * off-screen WebView. Each time a page finishes loading, a script bundled in the raw resources
 * runs against it, and the rows it returns are appended to the list. Load-more clicks the page's
 * own '#filemore' control and scrapes again. The tab and item lists are shared with their
 * adapters, so they are changed in place and the adapters are notified; tapping a row opens a
 * ResourceDialog for that item.
 */
package com.kd.jx.ui.resource;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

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

public class ResourceActivity extends AppCompatActivity {

    /**
     * Index of the selected tab. TabAdapter highlights the row at this index, and both the tab
     * click handler and TabThread set it.
     */
    private int currentPosition = 0;

    private RecyclerView mTabRecycler;
    private RecyclerView mListRecycler;

    /**
     * Script read from the raw resource in init(); if the read throws, this stays null.
     * onEvaluateJavascript() runs it against each loaded page.
     */
    private String mResourceJs;

    /**
     * WebView that is never attached to the layout; it loads tab pages only so that scripts can
     * scrape them. onDestroy() sets it to null, and the callbacks check for that before using it.
     */
    private WebView mWebView;

    private SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Last answer from the page on whether '#filemore' is visible. A result other than "true" or
     * "false" leaves the previous value in place.
     */
    private boolean mCheckVisibility = true;

    //Activity资源
    private List<ResourceTab> mResourceTabs;
    private List<ResourceList> mResourceLists;

    private TabAdapter mTabAdapter;
    private ListAdapter mListAdapter;

    /**
     * List size captured at the start of each scrape; it is used both as the first new row index
     * and as the adapter insert position.
     */
    private int mResourceListSize = 0;

    //UI
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        // init() must run before initView(), because it creates the lists and finds the
        // RecyclerViews that the adapters are bound to.
        init();
        initView();
        // Tabs arrive over the network, so they are fetched off the main thread; the tab list
        // stays empty until then.
        new TabThread().start();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(ResourceActivity.this);
        //首次进入
        FirstStartUtil.init(ResourceActivity.this, "ResourceActivity", 7);
        mResourceTabs = new ArrayList<>();
        mResourceLists = new ArrayList<>();
        mTabRecycler = findViewById(R.id.tabRecycler);
        mListRecycler = findViewById(R.id.listRecycler);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        //开启隐藏
        mWebView = new WebView(ResourceActivity.this);
        BrowserUtil.setWebView(mWebView, true);
        // A failed read is only logged, and the script field then stays null.
        try {
            mResourceJs = FileRawUtil.readRawFile(this.getResources().openRawResource(R.raw.resource));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every finished page load triggers a scrape through onWebViewClient.onPageFinished.
        mWebView.setWebViewClient(new onWebViewClient());
        smartRefreshLayout();
    }

    private void initView() {
        mTabAdapter = new TabAdapter(R.layout.item_resource_tab, mResourceTabs);
        mTabRecycler.setAdapter(mTabAdapter);
        mListAdapter = new ListAdapter(R.layout.item_resource_list, mResourceLists);
        ImageView emptyView = new ImageView(ResourceActivity.this);
        emptyView.setImageResource(R.drawable.listisempty);
        // The adapter shows this image while mResourceLists is empty, for example right after a
        // tab switch.
        mListAdapter.setEmptyView(emptyView);
        mListRecycler.setAdapter(mListAdapter);
        //切换
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            runOnUiThread(adapter::notifyDataSetChanged);
            // Switching tabs empties the item list before the new page loads, so rows scraped from
            // the new page start again at index 0.
            mResourceLists.clear();
            runOnUiThread(mListAdapter::notifyDataSetChanged);
            mWebView.loadUrl(mResourceTabs.get(position).getUrl());
        });
        //详情
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResourceDialog resourceDialog = new ResourceDialog(ResourceActivity.this);
            // The detail URL is the R.string.lzy string followed by the item id, the same prefix
            // used for relative image paths.
            resourceDialog.setUrl(ResourceActivity.this.getResources().getString(R.string.lzy) + mResourceLists.get(position).getId());
            resourceDialog.show();
        });
        //返回
        findViewById(R.id.quit).setOnClickListener(v -> finish());
        //TabRecycler
        findViewById(R.id.title).setOnClickListener(v -> {
            if (mTabRecycler.getVisibility() == View.GONE) {
                mTabRecycler.setVisibility(View.VISIBLE);
            } else {
                mTabRecycler.setVisibility(View.GONE);
            }
        });
        //搜索
        findViewById(R.id.search).setOnClickListener(v -> startActivity(new Intent(ResourceActivity.this, ResourceSearchActivity.class)));
    }

    /**
     * Renders tab names and gives the tab at currentPosition a different background colour. A
     * change of selection needs notifyDataSetChanged so that every row is rebound with the right
     * colour.
     */
    private class TabAdapter extends BaseQuickAdapter<ResourceTab, BaseViewHolder> {

        public TabAdapter(int layoutResId, List<ResourceTab> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ResourceTab resourceTab) {
            viewHolder.setText(R.id.textView, resourceTab.getName());
            if (currentPosition == getItemPosition(resourceTab)) {
                viewHolder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.background_color));
            } else {
                viewHolder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.white));
            }
        }
    }

    /**
     * Binds each scraped item's image, full name, size and time. Once onDestroy() has cleared
     * mWebView, nothing is bound.
     */
    private class ListAdapter extends BaseQuickAdapter<ResourceList, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<ResourceList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ResourceList resourceList) {
            if (mWebView != null) {
                //图片
                ImageView imageView = (ImageView) viewHolder.findView(R.id.imageView);
                if (imageView != null) {
                    Glide.with(imageView).load(resourceList.getImg()).into(imageView);
                }
                //标题
                viewHolder.setText(R.id.title, resourceList.getNameAll());
                //大小
                viewHolder.setText(R.id.size, resourceList.getSize());
                //时间
                viewHolder.setText(R.id.time, resourceList.getTime());
            }
        }
    }

    //网络
    private void onEvaluateJavascript() {
        // Clears any earlier no-more-data state, so the footer can load again after a new page or
        // tab.
        mSmartRefreshLayout.setNoMoreData(false);
        mResourceListSize = mResourceLists.size();
        if (mWebView != null) {
            // The script's result arrives as a JSON string; a null parse or an unchanged row count
            // means the page has not rendered new rows yet, so the call repeats a second later
            // until rows appear.
            mWebView.evaluateJavascript(mResourceJs, s -> {
                JSONArray jsonArray = JSON.parseArray(s);
                if (jsonArray != null) {
                    // mResourceListSize keeps the old size so the notify below covers the new items
                    int listSize = mResourceListSize;
                    if (jsonArray.size() != listSize) {
                        // Rows below the held count are treated as already in the list; only rows
                        // past it are converted.
                        for (; listSize < jsonArray.size(); listSize++) {
                            // Each row is an array read by position: 0 id, 1 image path, 2 full
                            // name, 3 size, 4 time.
                            JSONArray jsonDarry = jsonArray.getJSONArray(listSize);
                            ResourceList resourceList = new ResourceList();
                            resourceList.setId(jsonDarry.getString(0));
                            // Image paths that contain "http" are used as they are; any other path
                            // gets the R.string.lzy prefix.
                            if (jsonDarry.getString(1).contains("http")) {
                                resourceList.setImg(jsonDarry.getString(1));
                            } else {
                                resourceList.setImg(this.getResources().getString(R.string.lzy) + jsonDarry.getString(1));
                            }
                            resourceList.setNameAll(jsonDarry.getString(2));
                            resourceList.setSize(jsonDarry.getString(3));
                            resourceList.setTime(jsonDarry.getString(4));
                            mResourceLists.add(resourceList);
                        }
                        // Example: with 20 rows held and a result of 35 rows, indexes 20 to 34 are
                        // added, and 15 items are announced as inserted at position 20.
                        runOnUiThread(() -> mListAdapter.notifyItemRangeInserted(mResourceListSize, jsonArray.size() - mResourceListSize));
                        // Ends the footer's loading state that the load-more listener started.
                        mSmartRefreshLayout.finishLoadMore();
                    } else {
                        mSmartRefreshLayout.postDelayed(this::onEvaluateJavascript, 1000);
                    }
                } else {
                    mSmartRefreshLayout.postDelayed(this::onEvaluateJavascript, 1000);
                }
            });
        }
    }

    private class onWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onEvaluateJavascript();
        }
    }

    /**
     * Loads the tab list once, then opens one tab on the main thread.
     */
    private class TabThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // requireNonNull turns an empty response body into an exception. That exception, a
                // network failure or a parse failure all go to the catch below; any tabs added
                // before the failure stay in the list.
                JSONArray jsonArray_tab = JSON.parseArray(Objects.requireNonNull(OKHttpUtil.Get(getString(R.string.resource)).body()).string());
                for (int i = 0; i < jsonArray_tab.size(); i++) {
                    JSONObject jsonObject = jsonArray_tab.getJSONObject(i);
                    ResourceTab resourceTab = new ResourceTab();
                    resourceTab.setName(jsonObject.getString("name"));
                    resourceTab.setUrl(jsonObject.getString("url"));
                    // Tabs are added from this background thread to the list the adapter holds,
                    // and the adapter is notified later on the main thread.
                    mResourceTabs.add(resourceTab);
                }
                runOnUiThread(() -> {
                    // A random tab is opened first; with no tabs nothing is opened.
                    if (jsonArray_tab.isEmpty()) {
                        return;
                    }
                    // Example: with 5 tabs, nextInt(5) picks an index from 0 to 4.
                    int position = new Random().nextInt(jsonArray_tab.size());
                    if (mWebView != null) {
                        mWebView.loadUrl(mResourceTabs.get(position).getUrl());
                    }
                    mTabRecycler.smoothScrollToPosition(position);
                    currentPosition = position;
                    runOnUiThread(mTabAdapter::notifyDataSetChanged);
                    mTabAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                // Errors are only printed, and the screen keeps whatever tabs were added.
                System.out.println("出错了");
            }
        }
    }

    /**
     * Only pull-up loading is enabled; the page decides whether more rows exist.
     */
    private void smartRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(ResourceActivity.this);
        classicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The visibility result arrives asynchronously, so the check runs inside the callback
            // once this load-more's result is known.
            mWebView.evaluateJavascript("javascript:document.querySelector('#filemore').checkVisibility();", s -> {
                switch (s) {
                    case "true":
                        mCheckVisibility = true;
                        break;
                    case "false":
                        mCheckVisibility = false;
                        break;
                }
                // The activity may be destroyed while the visibility check is pending. onDestroy()
                // nulls mWebView, and this check stops any further use of it.
                if (mWebView == null) {
                    return;
                }
                if (mCheckVisibility) {
                    // Clicking the page's control makes it fetch more rows; onEvaluateJavascript()
                    // then retries until the row count grows.
                    mWebView.loadUrl("javascript:document.querySelector('#filemore').click();");
                    onEvaluateJavascript();
                } else {
                    // A hidden control means the page has no more rows, so the footer shows
                    // no-more-data until onEvaluateJavascript() clears that state.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            });
        });
    }

    /**
     * Stops and empties the WebView and detaches its client, so a late page finish starts no
     * scrape. It then drops the reference that the callbacks check.
     */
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
