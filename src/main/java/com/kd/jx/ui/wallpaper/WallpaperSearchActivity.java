/*
 * Searches wallpapers by keyword and shows results with the home page's adapter, paging through
 * pull-up load-more. Each request runs on a new MyThread, which fetches limit/skip results from
 * the search endpoint and appends them on the UI thread to the static mDataList, the same list
 * WallpaperDisplay reads when opened with "activity" 1. search() resets paging and clears the list
 * before fetching, and onCreate also starts one fetch with the empty keyword.
 */
package com.kd.jx.ui.wallpaper;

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

public class WallpaperSearchActivity extends AppCompatActivity {

    /**
     * Static so WallpaperDisplay can page through these results; recreated empty in init each time
     * this screen is created.
     */
    public static List<JSONObject> mDataList ;
    private RecyclerView mRecyclerView;
    private EditText mEditText;
    private ImageView mSearch;
    private Wallpaper_Home_Fragment.MyAdapter mMyAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page size sent as limit; search() sets it back to 30.
     */
    private int mLimit=30;
    private int mSkip=0;
    private String mKeyword="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_search);
        init();
        initView();
        new MyThread().start();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEditText = findViewById(R.id.editText);
        mSearch = findViewById(R.id.search);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mDataList=new ArrayList<>();
    }

    private void initView() {
        smartRefreshLayout();
        mMyAdapter=new Wallpaper_Home_Fragment.MyAdapter(R.layout.item_wallpaper,mDataList);
        //当列表为空的时候显示的图片
        ImageView imageView=new ImageView(this);
        imageView.setImageResource(R.drawable.listisempty);
        mMyAdapter.setEmptyView(imageView);
        //点击RecyclerView,跳转到查看图库并将RecyclerView一直点击到的图片点击的信息传给查看图库
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(this,WallpaperDisplay.class);
            intent.putExtra("position",position);
            // 1 tells WallpaperDisplay to read this class's mDataList instead of the home list,
            // and position indexes that list.
            intent.putExtra("activity",1);
            startActivity(intent);
        });
        mRecyclerView.setAdapter(mMyAdapter);
        //按下EditText键盘的搜索监听事件
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Search runs only for IME_ACTION_UNSPECIFIED; returning false leaves the event to
            // default handling either way.
            if(actionId == EditorInfo.IME_ACTION_UNSPECIFIED){
                search();
            }
            return false;
        });
        //点击搜索图标的监听事件
        mSearch.setOnClickListener(v-> search());
        //点击还原
        findViewById(R.id.revert).setOnClickListener(v->finish());
    }

    private void search() {
        // An empty box only shows a toast; the current results and paging stay as they are.
        if (mEditText.getText().toString().equals("")){
            ToastUtil.show(this,"搜索内容不能为空");
        }else {
            // Reset so the first page of the new keyword starts at offset 0.
            mLimit=30;mSkip=0;
            mKeyword=mEditText.getText().toString();
            mDataList.clear();
            // The adapter is told the list is empty before the new fetch appends from position 0,
            // so positions passed to WallpaperDisplay match.
            runOnUiThread(mMyAdapter::notifyDataSetChanged);
            new MyThread().start();
        }
    }

    private void smartRefreshLayout() {
        // Only pull-up loading is enabled; there is no pull-down refresh.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        //配置ClassicsFooter上拉加载的颜色和样式
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setPrimaryColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(getApplicationContext(),R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        //上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            // Advances the offset by one page, e.g. 0, then 30, then 60, keeping the current
            // keyword.
            mSkip+=mLimit;
            new MyThread().start();
        });
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                //让上拉刷新可以从新上拉
                runOnUiThread(()->mSmartRefreshLayout.setNoMoreData(false));
                // The keyword is URL-encoded so spaces and non-ASCII text survive in the path;
                // limit and skip go in the query string.
                JSONObject jsonObject = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get("https://so.picasso.adesk.com/v1/search/vertical/resource/" + Uri.encode(mKeyword) + "?limit=" + mLimit + "&skip=" + mSkip + "&channel=androidesk&adult=false&first=1&order=new").body()).string());
                JSONArray vertical = jsonObject.getJSONObject("res").getJSONArray("vertical");
                //用返回的图片数量判断是否全部加载完毕
                if (vertical.size() != 0) {
                    List<JSONObject> items = new ArrayList<>();
                    for (int i = 0; i < vertical.size(); i++) {
                        JSONObject jsD = vertical.getJSONObject(i);
                        // Items are collected here and appended on the UI thread to the list
                        // shared with the adapter.
                        items.add(jsD);
                    }
                    // The start index is read on the UI thread right before appending, so the
                    // notified range is exactly the new items: with 30 shown and 30 returned,
                    // positions 30 to 59 are inserted.
                    runOnUiThread(() -> {
                        int start = mDataList.size();
                        mDataList.addAll(items);
                        mMyAdapter.notifyItemRangeInserted(start, items.size());
                    });
                    runOnUiThread(mSmartRefreshLayout::finishLoadMore);
                }else {
                    // Marks the footer as having no more data, so further pull-ups stop until the
                    // next fetch resets it.
                    runOnUiThread(mSmartRefreshLayout::finishLoadMoreWithNoMoreData);
                }
            }catch (Exception e){
                System.out.println("出错了");
                runOnUiThread(() -> {
                    // false ends the load-more as failed; any exception, whether from the network
                    // or an unexpected JSON shape, lands here.
                    mSmartRefreshLayout.finishLoadMore(false);
                    ToastUtil.show(WallpaperSearchActivity.this, "加载失败");
                });
            }
        }
    }
}
