/*
 * Shows a list of live rooms that grows one page at a time, fetched as JSON from a remote listing
 * endpoint. onCreate builds the views and starts the first fetch on a worker thread, and each
 * load-more pull raises page and starts another. The worker turns the response's data.datas array
 * into Live rows and hands them to the UI thread, which appends them to the list the adapter shows
 * and closes the footer. An empty array marks the end of the list, and any exception steps page
 * back and fails the load. Tapping a row opens the player with a link built from the room id.
 */
package com.kd.jx.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
    /**
     * One-based page number sent with each request; it is incremented before the fetch starts and
     * stepped back on the UI thread if the fetch fails.
     */
    private int page = 1;
    private MyAdapter mMyAdapter;
    /**
     * Shared with the adapter by reference: rows fetched on the background thread are appended on
     * the UI thread right before notifyDataSetChanged.
     */
    private List<Live> liveHomes;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        init();
        // The first fetch uses page as initialised, 1; later fetches raise it first in the
        // load-more listener.
        new MyThread().start();
    }

    private void init(){
        StatusBarUtil.setDefaultStatusBar(this);
        FirstStartUtil.init(this,"LiveActivity",9);

        liveHomes = new ArrayList<>();
        mRecyclerView=findViewById(R.id.recyclerView);
        mSmartRefreshLayout=findViewById(R.id.smartRefreshLayout);

        findViewById(R.id.quit).setOnClickListener(v -> finish());

        // The adapter gets liveHomes itself, not a copy, so appending to liveHomes and notifying
        // is what makes new rows appear.
        mMyAdapter=new MyAdapter(R.layout.item_live,liveHomes);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.listisempty);
        // The empty view shows while liveHomes has no rows, for example before the first fetch
        // returns.
        mMyAdapter.setEmptyView(imageView);
        mRecyclerView.setAdapter(mMyAdapter);

        smartRefreshLayout();

        // position indexes liveHomes directly; this lines up because no header views are added to
        // the adapter here.
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(LiveActivity.this, VideoPlayActivity.class);
            intent.putExtra("isPc",false);
            intent.putExtra("isLive",true);
            intent.putExtra("title",liveHomes.get(position).getIntroduction());
            // The room id read from profileRoom is appended to the site root to form the player
            // link.
            intent.putExtra("link","https://www.huya.com/" + liveHomes.get(position).getId());
            startActivity(intent);
        });
    }

    private void smartRefreshLayout() {
        // Only bottom load-more is enabled; with pull-to-refresh off, the list only grows until
        // the activity is recreated.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(LiveActivity.this);
        classicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised on the UI thread before the thread starts, so the thread reads the
            // new value; after the first page, the first pull requests page 2.
            page++;
            new MyThread().start();
        });
    }

    /**
     * convert loads the screenshot and avatar URLs into their image views with Glide and fills the
     * three text fields of one row.
     */
    private static class MyAdapter extends BaseQuickAdapter<Live, BaseViewHolder> {
        public MyAdapter(int layoutResId,List<Live> liveHomes) {
            super(layoutResId,liveHomes);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Live item) {
            ImageView screenshot=(ImageView)helper.getView(R.id.screenshot);
            ImageView avatar=(ImageView)helper.getView(R.id.avatar);

            Glide.with(screenshot).load(item.getScreenshot()).into(screenshot);
            Glide.with(avatar).load(item.getAvatar()).into(avatar);

            helper.setText(R.id.introduction,item.getIntroduction());
            helper.setText(R.id.nick,item.getNick());
            helper.setText(R.id.totalCount,item.getTotalCount());
        }
    }

    private class MyThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                // Clears any earlier no-more-data state so the footer can load again while this
                // request runs.
                runOnUiThread(() -> mSmartRefreshLayout.setNoMoreData(false));
                // The request blocks this worker thread; page is read at this moment, after the
                // listener's increment.
                JSONObject parseObject = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get("https://www.huya.com/cache.php?m=LiveList&gameId=2135&page=" + page).body()).string());
                JSONArray jsonarr=parseObject.getJSONObject("data").getJSONArray("datas");
                // An empty datas array is taken as the end of the list, and the footer switches to
                // its no-more-data state.
                if (jsonarr.size()!=0){
                    List<Live> rows = new ArrayList<>();
                    for (int i=0;i<jsonarr.size();i++){
                        JSONObject jsonObject = jsonarr.getJSONObject(i);
                        Live live=new Live();
                        live.setId(jsonObject.getString("profileRoom"));
                        live.setTotalCount(jsonObject.getString("totalCount"));
                        live.setScreenshot(jsonObject.getString("screenshot"));
                        live.setIntroduction(jsonObject.getString("introduction"));
                        live.setNick(jsonObject.getString("nick"));
                        live.setAvatar(jsonObject.getString("avatar180"));

                        // Rows are collected on this worker thread and handed to the adapter's
                        // list on the UI thread.
                        rows.add(live);
                    }
                    runOnUiThread(() -> {
                        liveHomes.addAll(rows);
                        mMyAdapter.notifyDataSetChanged();
                    });
                    // Posted after the append runnable, so the footer closes only once the new
                    // rows are in the list.
                    runOnUiThread(mSmartRefreshLayout::finishLoadMore);
                }
                else {
                    runOnUiThread(mSmartRefreshLayout::finishLoadMoreWithNoMoreData);
                }
            }
            catch (Exception e){
                System.out.println("出错了");
                runOnUiThread(() -> {
                    page--;
                    mSmartRefreshLayout.finishLoadMore(false);
                });
            }
        }
    }
}
