/*
 * Hosts two tabbed pages, home and classify, in a ViewPager2 labelled from tabText, plus buttons
 * to quit and to open the search screen. The adapter writes each fragment it creates into the
 * static fragments array. Other classes use that array to reach the live home page through index
 * 0, and setCurrentItem lets a page switch tabs.
 */
package com.kd.jx.activity.wallpaper;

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

/**
 * 显示壁纸的窗口  主页和分类
 */
public class WallpaperActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    /**
     * Static; each slot holds the instance most recently created by the adapter, and other classes
     * reach the home fragment through index 0.
     */
    public static final Fragment[] fragments = new Fragment[]{new Wallpaper_Home_Fragment(), new Wallpaper_Classify_Fragment()};
    private final String[] tabText = {"首页", "分类"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        init();
        initView();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);
        viewPager2 = findViewById(R.id.ViewPager);
        tabLayout = findViewById(R.id.tabLayout);
    }

    private void initView() {
        findViewById(R.id.quit).setOnClickListener(v -> finish());
        viewPager2.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // This call replaces the default set on the line above. With only two pages, both stay
        // within the limit of 2.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Creates a new instance for each position and records it in the static array.
                Fragment fragment = position == 0 ? new Wallpaper_Home_Fragment() : new Wallpaper_Classify_Fragment();
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The count follows the array length of 2. Only position 0 gets the home fragment,
                // and any other position gets the classify fragment.
                return fragments.length;
            }
        });
        // tabText needs one label for each page index the adapter reports.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(tabText[position])).attach();
        // 开启搜索功能
        findViewById(R.id.search).setOnClickListener(v -> startActivity(new Intent(this, WallpaperSearchActivity.class)));
    }

    /**
     * The classify fragment calls this to jump back to the home tab before loading a category
     * there.
     */
    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }
}
