/*
 * Hosts two wallpaper pages, home and categories, in a ViewPager2 tied to a TabLayout, plus a
 * button that opens the search screen. Each attached page fragment is recorded by type into the
 * static fragments array, so other classes can call into the live page, and setCurrentItem lets a
 * page switch tabs.
 */
package com.kd.jx.ui.wallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kd.jx.R;
import com.kd.jx.utils.StatusBarUtil;

public class WallpaperActivity extends AppCompatActivity {

    /**
     * Static and refreshed with the fragments attached to the current screen, which are reached
     * from other classes through fixed indexes (0 is the home page).
     */
    public static final Fragment[] fragments=new Fragment[]{new Wallpaper_Home_Fragment(),new Wallpaper_Classify_Fragment()};
    /**
     * Tab labels by position; must have as many entries as fragments, since getItemCount returns
     * fragments.length.
     */
    private final String[] tabText={"首页","分类"};
    private ViewPager2 viewPager2;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        init();
        initView();
    }

    //状态栏初始化
    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);//状态栏设置默认颜色
        viewPager2 = findViewById(R.id.ViewPager);//Fragment容器
        tabLayout = findViewById(R.id.tabLayout);//标题容器
    }

    private void initView() {
        //还原
        findViewById(R.id.quit).setOnClickListener(v->finish());
        //FragmentStateAdapter控制数据
        viewPager2.setOffscreenPageLimit(-1);
        // With only two pages, a limit of 2 keeps both pages created while either one is shown.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setAdapter(new FragmentStateAdapter(WallpaperActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the home page and any other position the category page; the new
                // instance reaches fragments through onAttachFragment.
                return position == 0 ? new Wallpaper_Home_Fragment() : new Wallpaper_Classify_Fragment();
            }
            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        //TabLayoutMediator控制绑定，实例化完后再attach()绑定
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            tab.setText(tabText[position]);
        }).attach();
        //搜索
        findViewById(R.id.search).setOnClickListener(view -> startActivity(new Intent(WallpaperActivity.this, WallpaperSearchActivity.class)));
    }


    /**
     * Called by the category page to jump to the home tab.
     */
    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Matching by type rather than attach order overwrites the instances built in the array
        // initializer with the ones actually on screen.
        if (fragment instanceof Wallpaper_Home_Fragment) fragments[0] = fragment;
        else if (fragment instanceof Wallpaper_Classify_Fragment) fragments[1] = fragment;
    }
}
