/*
 * Shows full-size wallpapers in a swipeable pager with a page counter, starting at the item that
 * was tapped. It holds no data of its own: the list comes from the static mDataList of either the
 * home fragment or the search activity, chosen by the "activity" extra. The adapter therefore
 * works on the same list object as the screen that launched it. A long press passes the item's
 * "img" URL to a DialogUtil dialog.
 */
package com.kd.jx.activity.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.utils.DialogUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ZoomImageView;

import java.util.List;

/**
 * @program: JX
 * @description: 显示大图
 **/
public class WallpaperDisplay extends AppCompatActivity {
    private ViewPager2 mViewPager2;
    private TextView mNumberOfPages;
    private MyAdapter mMyAdapter;
    /**
     * Holds a reference to another screen's static list; the list is not copied.
     */
    private List<JSONObject> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_display);
        init();
        initView();
    }

    private void init() {
        StatusBarUtil.setStatusBarIsTransparent(this);
        mViewPager2 = findViewById(R.id.viewPager2);
        mNumberOfPages = findViewById(R.id.numberOfPages);
    }

    private void initView() {
        Intent intent = getIntent();
        //是哪个item条目数据进来的
        int position = intent.getIntExtra("position", 0);
        //是哪个activity跳转进来的
        int activity = intent.getIntExtra("activity", 0);
        // A missing extra or 0 selects the home list, and any other value selects the search list;
        // the search screen sends 1.
        if (activity == 0) {
            // 首页
            mDataList = Wallpaper_Home_Fragment.mDataList;
        } else {
            // 搜索
            mDataList = WallpaperSearchActivity.mDataList;
        }
        mMyAdapter = new MyAdapter(R.layout.item_imageview, mDataList);
        mViewPager2.setAdapter(mMyAdapter);
        // 设置默认从哪页开始
        mViewPager2.setCurrentItem(position, false);
        // The counter is 1-based: position 4 in a list of 20 shows "5/20".
        runOnUiThread(() -> mNumberOfPages.setText(position + 1 + "/" + mDataList.size()));
        // 设置页码
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                runOnUiThread(() -> mNumberOfPages.setText(position + 1 + "/" + mDataList.size()));
            }
        });
        // 长按保存图片
        mMyAdapter.setOnItemLongClickListener((adapter, view, position1) -> {
            DialogUtil dialogUtil = new DialogUtil(this);
            dialogUtil.create();
            dialogUtil.setWallpaperDisplay(mDataList.get(position1).getString("img"));
            dialogUtil.show();
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    /**
     * Binds each item's "img" URL into the zoomable image view through Glide.
     */
    private static class MyAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<JSONObject> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JSONObject item) {
            ZoomImageView imageView = helper.findView(R.id.zoomImageView);
            // The lookup may return null, so the image load is skipped in that case.
            if (imageView != null) {
                final String s = item.getString("img");
                Glide.with(imageView).load(s).into(imageView);
            }
        }
    }
}
