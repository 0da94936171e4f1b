/*
 * Builds the movie home page: a banner carousel filled from one block endpoint and four tab strips
 * each filled from a rank endpoint. Each download runs on its own thread, then posts view creation
 * to the UI thread; a failed download starts a fresh thread a second later. Tapping a banner item
 * or a tab entry opens Movie_Exhibit_Activity with that entry's title as the search keyword. The
 * banner's autoplay follows the fragment's start and stop and is destroyed with it.
 */
package com.kd.jx.ui.movie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.kd.jx.R;
import com.kd.jx.adapter.ImageAdapter;
import com.kd.jx.pojo.ShufflingFigure;
import com.kd.jx.utils.OKHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Movie_Home_Fragment extends Fragment {

    private ImageAdapter imageAdapter;
    private Banner<ShufflingFigure, ImageAdapter> banner;  //轮播图
    private List<ShufflingFigure> figureList;
    private TabLayout tabTvSeries;
    private TabLayout tabMovie;
    private TabLayout tabVariety;
    private TabLayout tabAnime;
    /**
     * Root view of the fragment; init looks up every child view through it, so it must be set
     * before init runs.
     */
    private View inflate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_movie_home, container, false);
        init();
        initView();
        return inflate;
    }

    private void init() {
        // 初始化数据
        figureList = new ArrayList<>();
        banner = inflate.findViewById(R.id.banner);
        tabTvSeries = inflate.findViewById(R.id.tabTvSeries);
        tabMovie = inflate.findViewById(R.id.tabMovie);
        tabVariety = inflate.findViewById(R.id.tabVariety);
        tabAnime = inflate.findViewById(R.id.tabAnime);
    }

    private void initView() {
        // 初始化轮播
        imageAdapter = new ImageAdapter(requireActivity(), figureList);
        //轮播图配置
        banner.setIndicator(new CircleIndicator(requireContext()));
        banner.setBannerGalleryMZ(20);
        banner.setAdapter(imageAdapter);
        //初始化轮播
        new MyThread().start();
        // The two arrays are parallel: the tab strip at index i is filled from the URL at index i,
        // and each strip gets its own listener instance.
        TabLayout[] arrTabLayouts = {tabTvSeries, tabMovie, tabVariety, tabAnime};
        // 获取相应数据
        String[] urlList = new String[]{"https://api.web.360kan.com/v1/rank?cat=3", "https://api.web.360kan.com/v1/rank?cat=2",
                "https://api.web.360kan.com/v1/rank?cat=4", "https://api.web.360kan.com/v1/rank?cat=5"};
        for (int i = 0; i < arrTabLayouts.length; i++) {
            new TabThread(arrTabLayouts[i], urlList[i]).start();
            arrTabLayouts[i].addOnTabSelectedListener(getOnTabSelectedListener());
        }
        // 点击事件的监听
        imageAdapter.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(requireContext(), Movie_Exhibit_Activity.class);
            // position indexes figureList, the list the adapter was built with.
            intent.putExtra("keyword", figureList.get(position).getTitle());
            startActivity(intent);
        });
    }

    private TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        // Tab点击事件的监听
        return new TabLayout.OnTabSelectedListener() {
            @Override
            // 选中条目时打开搜索页
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Every tab is added with a custom view inflated from item_movie_classify, so the
                // custom view and its title TextView are present; the title text becomes the
                // keyword.
                TextView title = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.title);
                Intent intent = new Intent(requireContext(), Movie_Exhibit_Activity.class);
                intent.putExtra("keyword", title.getText());
                startActivity(intent);
            }

            @Override
            // 条目取消选中
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            // 重复点击已选中的条目，再次打开搜索页
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                // Tapping the selected tab does not fire onTabSelected again, so the search page
                // is opened from here as well.
                onTabSelected(tab);
            }

        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started and is stopped in onStop.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        banner.destroy();
    }

    private class TabThread extends Thread {
        private final TabLayout tabLayout;
        private final String url;

        private TabThread(TabLayout tabLayout, String url) {
            this.tabLayout = tabLayout;
            this.url = url;
        }

        @Override
        public void run() {
            super.run();
            try {
                //获取排行数据
                String string = Objects.requireNonNull(OKHttpUtil.Get(url, OKHttpUtil.request).body()).string();
                //对其进行json解析
                JSONArray jsonArray = JSON.parseObject(string).getJSONArray("data");
                // Views must be created and added on the UI thread. If the fragment is detached,
                // requireActivity throws into the catch, where isAdded is false and no retry is
                // started.
                requireActivity().runOnUiThread(() -> {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);  //单个条目
                        //创建条目视图
                        @SuppressLint("InflateParams") View view = FrameLayout.inflate(requireContext(), R.layout.item_movie_classify, null);
                        ImageView img = view.findViewById(R.id.img);
                        TextView title = view.findViewById(R.id.title);
                        TextView web = view.findViewById(R.id.web);
                        //请求设置占位符和出错图片
                        RequestOptions error = new RequestOptions().error(R.drawable.loading).fallback(R.drawable.loading).placeholder(R.drawable.loading);
                        //加载网络图片
                        Glide.with(img).load(jsonObject.getString("cover")).apply(error).thumbnail(Glide.with(img).load(R.drawable.loading)).into(img);
                        title.setText(jsonObject.getString("title"));
                        web.setText(jsonObject.getString("comment"));
                        // Added with setSelected false, so filling a strip does not select a tab
                        // and does not open the search page.
                        tabLayout.addTab(tabLayout.newTab().setCustomView(view), false);
                    }
                });
            } catch (Exception e) {
                // On any failure, a fresh thread retries the same URL a second later, until a
                // request succeeds or the fragment is removed.
                SystemClock.sleep(1000);
                if (isAdded()) new TabThread(tabLayout, url).start();
                interrupt();
            }
        }
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // The banner reads data.lists from the block response; each entry supplies a
                // pic_lists array plus title and comment.
                String string = Objects
                        .requireNonNull(OKHttpUtil.Get("https://api.web.360kan.com/v1/block?blockid=522", OKHttpUtil.request).body())
                        .string();
                JSONObject jsonObjectString = JSON.parseObject(string);
                JSONObject jsonObjectData = jsonObjectString.getJSONObject("data");
                JSONArray jsonArray = jsonObjectData.getJSONArray("lists");
                requireActivity().runOnUiThread(() -> {
                    ShufflingFigure figure;
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONArray jsonArray1 = jsonObject.getJSONArray("pic_lists");
                        // Only the first picture of each entry is shown; an entry without
                        // pictures is skipped.
                        if (jsonArray1 == null || jsonArray1.isEmpty()) continue;
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(0);
                        String image = jsonObject1.getString("url");
                        figure = new ShufflingFigure();
                        figure.setImage(image);
                        figure.setTitle(jsonObject.getString("title"));
                        figure.setComment(jsonObject.getString("comment"));
                        figureList.add(figure);
                    }
                    // A single refresh after all figures are added shows the whole batch at once.
                    imageAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                // Any failure starts a fresh fetch a second later, until the fragment is removed.
                SystemClock.sleep(1000);
                if (isAdded()) new MyThread().start();
                interrupt();
            }
        }
    }
}
