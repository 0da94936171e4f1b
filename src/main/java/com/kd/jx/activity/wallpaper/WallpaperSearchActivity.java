/*
 * Searches wallpapers by keyword through a remote JSON endpoint and pages the results into a grid
 * that reuses the home fragment's adapter. Results build up in the public static mDataList, which
 * WallpaperDisplay reads when it is opened with activity set to 1, so positions must match the
 * grid. Each fetch runs on a new MyThread built from the current mKeyword, mLimit and mSkip.
 * search() resets these values and clears the list, while load-more moves mSkip forward by mLimit.
 * The worker posts every list and footer change back to the UI thread.
 */
package com.kd.jx.activity.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kd.jx.R;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

/**
 * 壁纸搜索功能
 */
public class WallpaperSearchActivity extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private EditText mEditText;
    private ImageView mSearch;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page size sent as the limit query parameter.
     */
    private int mLimit = 30;
    /**
     * Offset into the results, sent as skip.
     */
    private int mSkip = 0;
    private Wallpaper_Home_Fragment.MyAdapter mMyAdapter;
    /**
     * Starts empty, and the first fetch in onCreate uses this empty value.
     */
    private String mKeyword = "";
    public static List<JSONObject> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_search);
        init();
        initView();
        // Loads the first page as soon as the screen opens.
        new MyThread().start();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEditText = findViewById(R.id.editText);
        mSearch = findViewById(R.id.search);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // This must run before initView, because the adapter wraps this exact list object. Later
        // searches clear it in place so the adapter keeps the same object.
        mDataList = new ArrayList<>();
    }

    private void initView() {

        smartRefreshLayout();
        mMyAdapter = new Wallpaper_Home_Fragment.MyAdapter(R.layout.item_wallpaper, mDataList);
        ImageView emptyView = new ImageView(this);
        emptyView.setImageResource(R.drawable.listisempty);
        mMyAdapter.setEmptyView(emptyView);
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WallpaperDisplay.class);
            intent.putExtra("position", position);
            // A value of 1 makes WallpaperDisplay read this screen's list instead of the home
            // list.
            intent.putExtra("activity", 1);
            startActivity(intent);
        });
        mRecyclerView.setAdapter(mMyAdapter);
        // 按下enter键也会触发
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME_NULL action, the one an Enter key press reports, triggers a search.
            // Both branches return false, leaving the event unconsumed.
            if (actionId == EditorInfo.IME_NULL) {
                search();
                return false;
            }
            return false;
        });
        mSearch.setOnClickListener(v -> {
            search();
        });
        findViewById(R.id.revert).setOnClickListener(v -> finish());
    }

    /**
     * 搜索
     */
    private void search() {
        // Only an exactly empty field is rejected; text made of spaces still searches.
        if (mEditText.getText().toString().equals("")) {
            ToastUtil.show(this, "搜索内容不能为空");
        } else {
            // Starts again from the first page for the new keyword.
            mLimit = 30;
            mSkip = 0;
            mKeyword = mEditText.getText().toString();
            // The list is cleared in place and the grid is notified before the new fetch adds
            // items.
            mDataList.clear();
            runOnUiThread(mMyAdapter::notifyDataSetChanged);
            new MyThread().start();
        }
    }

    /**
     * 上拉加载更多
     */
    private void smartRefreshLayout() {
        // Pull-to-refresh is off; only the load-more footer is used for paging.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsHeader = new ClassicsFooter(this);
        classicsHeader.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        classicsHeader.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsHeader);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Each pull moves the offset forward by one page: 0 becomes 30, then 60.
            mSkip += mLimit;
            new MyThread().start();
        });
    }

    /**
     * 获取搜索到的壁纸
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // 先重置“没有更多数据”的状态
                runOnUiThread(() -> mSmartRefreshLayout.setNoMoreData(false));
                // 搜索的api
                Response response = OKHttpUtil.Get("https://so.picasso.adesk.com/v1/search/vertical/resource/" + Uri.encode(mKeyword) + "?limit=" + mLimit + "&skip=" + mSkip + "&channel=androidesk&adult=false&first=1&order=new");
                // A missing body throws here and ends in the catch block below.
                String html = Objects.requireNonNull(response.body()).string();
                // 提取api数据里面的内容
                JSONArray jsonArray = JSON.parseObject(html).getJSONObject("res").getJSONArray("vertical");
                // An empty page marks the end of the data, so the footer stops offering more.
                if (jsonArray.size() != 0) {
                    runOnUiThread(() -> {
                        int start = mDataList.size();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Items are added on the UI thread, where the adapter reads the list.
                            mDataList.add(jsonArray.getJSONObject(i));
                        }
                        // The insertion starts at the old list size, where the new items begin.
                        mMyAdapter.notifyItemRangeInserted(start, jsonArray.size());
                    });
                    // The runnable posted before this one runs first, so the footer closes after
                    // the items are inserted.
                    runOnUiThread(mSmartRefreshLayout::finishLoadMore);
                } else {
                    runOnUiThread(mSmartRefreshLayout::finishLoadMoreWithNoMoreData);
                }
            } catch (Exception e) {
                // Any failure, whether network, a null body or missing JSON keys, is printed,
                // the footer is finished as failed and the user is told.
                System.out.println("出错了");
                runOnUiThread(() -> {
                    mSmartRefreshLayout.finishLoadMore(false);
                    ToastUtil.show(WallpaperSearchActivity.this, "加载失败");
                });
            }
        }
    }
}
