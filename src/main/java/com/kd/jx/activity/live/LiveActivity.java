/*
 * Shows a paged list of live rooms fetched from a web listing endpoint and opens the video player
 * for a tapped room. onCreate builds the list and starts a first background fetch, and each
 * load-more pull increments page and starts another. MyThread does the network call and JSON
 * parsing off the UI thread, then posts every change to liveHomes, the adapter and the refresh
 * footer through runOnUiThread. Pages are appended, never replaced, so liveHomes grows across
 * loads and list positions index into it directly.
 */
package com.kd.jx.activity.live;

import android.content.Intent;
import android.os.Bundle;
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
import com.kd.jx.pojo.Live;
import com.kd.jx.utils.FirstStartUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.video.VideoPlayActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveActivity extends AppCompatActivity {


    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyAdapter mMyAdapter;
    /**
     * Backing list handed to the adapter; rows are only added to it inside runOnUiThread, so it is
     * changed on the UI thread alone.
     */
    private List<Live> liveHomes;
    /**
     * The 1-based page number sent with the next request. It is incremented before each load-more
     * fetch and stepped back if that fetch fails.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        // init must run first because the worker thread touches mSmartRefreshLayout and mMyAdapter
        // as soon as it starts.
        init();
        new MyThread().start();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        FirstStartUtil.init(this, "LiveActivity", 9);
        liveHomes = new ArrayList<>();
        mRecyclerView = findViewById(R.id.recyclerView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        findViewById(R.id.quit).setOnClickListener(view -> finish());
        // The adapter is given liveHomes itself, so the worker adds rows to this list and then
        // only has to notify the adapter.
        mMyAdapter = new MyAdapter(R.layout.item_live, liveHomes);
        // This image is shown by the adapter whenever liveHomes has no rows, such as before the
        // first page arrives.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.listisempty);
        mMyAdapter.setEmptyView(imageView);
        mRecyclerView.setAdapter(mMyAdapter);
        smartRefreshLayout();
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            final Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("isPc", false);
            intent.putExtra("isLive", true);
            intent.putExtra("title", liveHomes.get(position).getIntroduction());
            intent.putExtra("link", "https://www.huya.com/" + liveHomes.get(position).getId());
            startActivity(intent);
        });
    }

    /**
     * Binds one Live to an item_live row: screenshot and avatar URLs are loaded into their image
     * views by Glide, and the three text fields are set directly.
     */
    private static class MyAdapter extends BaseQuickAdapter<Live, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<Live> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Live live) {
            final ImageView screenshot = (ImageView) baseViewHolder.getView(R.id.screenshot);
            final ImageView avatar = (ImageView) baseViewHolder.getView(R.id.avatar);
            Glide.with(screenshot).load(live.getScreenshot()).into(screenshot);
            Glide.with(avatar).load(live.getAvatar()).into(avatar);
            baseViewHolder.setText(R.id.introduction, live.getIntroduction());
            baseViewHolder.setText(R.id.nick, live.getNick());
            baseViewHolder.setText(R.id.totalCount, live.getTotalCount());
        }
    }

    /**
     * Pull-to-refresh is turned off, so the footer's load-more is the only way to fetch further
     * pages.
     */
    private void smartRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the thread starts because MyThread reads page when it builds the
            // URL, e.g. after the first load page goes from 1 to 2.
            page++;
            new MyThread().start();
        });
    }

    /**
     * One fetch of the page currently held in page, parsed into Live rows and appended on the UI
     * thread.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // Clears any earlier no-more-data state so the footer can offer load-more again.
                runOnUiThread(() -> mSmartRefreshLayout.setNoMoreData(false));
                final JSONObject jsonObject = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get("https://www.huya.com/cache.php?m=LiveList&gameId=2135&page=" + page).body()).string());
                final JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("datas");
                // An empty datas array ends paging: the footer shows no more data and page keeps
                // its incremented value.
                if (jsonArray.size() != 0) {
                    final List<Live> rows = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        final JSONObject object = jsonArray.getJSONObject(i);
                        final Live l = new Live();
                        l.setId(object.getString("profileRoom"));
                        l.setTotalCount(object.getString("totalCount"));
                        l.setScreenshot(object.getString("screenshot"));
                        l.setIntroduction(object.getString("introduction"));
                        l.setNick(object.getString("nick"));
                        l.setAvatar(object.getString("avatar180"));
                        rows.add(l);
                    }
                    runOnUiThread(() -> {
                        liveHomes.addAll(rows);
                        mMyAdapter.notifyDataSetChanged();
                    });
                    // Posted after the list update, and posts run in order, so the footer finishes
                    // only once the new rows are in the adapter.
                    runOnUiThread(() -> mSmartRefreshLayout.finishLoadMore());
                } else {
                    runOnUiThread(() -> mSmartRefreshLayout.finishLoadMoreWithNoMoreData());
                }
            } catch (Exception e) {
                // Any failure, whether network, a null body or a missing data or datas key, is
                // printed, the footer is finished as failed and a load-more page is stepped back.
                System.out.println("出错了");
                runOnUiThread(() -> {
                    if (page > 1) {
                        page--;
                    }
                    mSmartRefreshLayout.finishLoadMore(false);
                });
            }
        }
    }

}
