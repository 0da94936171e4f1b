/*
 * Shows three image pages in a swipeable pager with matching tabs, and each page's image source is
 * a string resource loaded by Glide. onCreate inflates the layout, then init binds the views and
 * the close button. initView then builds the adapter, links the tabs to the pages and adds a
 * long-press that opens a dialog for the pressed page's image.
 */
package com.kd.jx.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;

public class DonationActivity extends AppCompatActivity {
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);
        init();
        initView();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager2 = findViewById(R.id.viewPage2);
        findViewById(R.id.quit).setOnClickListener(v -> finish());
    }

    private void initView() {
        // The order of these adds fixes the page order: index 0, 1 and 2 must stay aligned with
        // the titles array below, since the tab at position n shows titles[n] and the long-press
        // uses list.get(n).
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.wx));
        list.add(getString(R.string.zfb));
        list.add(getString(R.string.qq));
        MyAdapter adapter = new MyAdapter(R.layout.item_donation, list);
        mViewPager2.setAdapter(adapter);
        String[] titles = new String[]{"微信", "支付宝","QQ"};
        // attach() comes after setAdapter because the mediator creates one tab per adapter item,
        // here three.
        new TabLayoutMediator(mTabLayout, mViewPager2, (tab, position) -> tab.setText(titles[position])).attach();
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            DialogUtil dialogUtil = new DialogUtil(this);
            dialogUtil.create();
            dialogUtil.setWallpaperDisplay(list.get(position));
            dialogUtil.show();
            return false;
        });
    }

    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            // findView returns null when the item layout lacks this id, and binding is then
            // skipped.
            ImageView imageView = baseViewHolder.findView(R.id.imageView);
            if (imageView != null) {
                Glide.with(imageView).load(s).into(imageView);
            }
        }
    }
}
