/*
 * Shows three donation images in a swipeable pager with one tab per image and opens a larger view
 * on long press. The image sources come from string resources and are handed to Glide as they are.
 * The tab strip is tied to the pager, so swiping and tapping tabs stay in step.
 */
package com.kd.jx.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kd.jx.R;
import com.kd.jx.utils.DialogUtil;
import com.kd.jx.utils.StatusBarUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class DonationActivity extends AppCompatActivity {

    private TabLayout mTabLayout; //选项卡
    private ViewPager2 mViewPager2; //页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);

        init();
        initView();
    }

    // 获取组件
    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);

        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager2 = findViewById(R.id.viewPage2);
        findViewById(R.id.quit).setOnClickListener(v -> finish());

    }

    // 初始化页面
    private void initView() {
        // The order here decides which tab each image sits under: index 0 goes with the first
        // title, 1 with the second, 2 with the third.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.wx));
        list.add(getString(R.string.zfb));
        list.add(getString(R.string.qq));

        MyAdapter myAdapter = new MyAdapter(R.layout.item_donation, list);
        mViewPager2.setAdapter(myAdapter);

        //设置三个选项
        String[] title = {"微信", "支付宝", "QQ"};
        // Each tab is named from title by page position, so title needs at least as many entries
        // as list has pages.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position) -> tab.setText(title[position]));
        mediator.attach();

        //长按显示图片对话框
        myAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A fresh dialog is built on each long press and given the same source string that the
            // page loaded.
            DialogUtil dialog = new DialogUtil(DonationActivity.this);
            dialog.create();
            dialog.setWallpaperDisplay(list.get(position));
            dialog.show();
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    // 适配器
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, String image) {
            ImageView imageView = holder.findView(R.id.imageView);
            // findView returns null when the layout has no such view, and the load is skipped in
            // that case.
            if (imageView != null) {
                Glide.with(imageView).load(image).into(imageView);
            }
        }
    }
}
