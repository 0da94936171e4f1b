/*
 * Home screen fragment that fills a banner carousel and four horizontal TabLayout rows of ranked
 * titles from web APIs. The banner and each row load on their own thread. Each thread parses JSON
 * off the UI thread, builds views on the UI thread, and on any failure starts a fresh copy of
 * itself a second later while the fragment is still added. Tapping a banner image or a row entry
 * opens Movie_Exhibit_Activity with that item's title as the search keyword. The banner's autoplay
 * follows onStart, onStop and onDestroy.
 */
package com.kd.jx.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

    /**
     * Root view from onCreateView; init looks up every child view through it.
     */
    private View inflate;
    private Banner<ShufflingFigure, ImageAdapter> banner;
    private TabLayout tabTvSeries, tabMovie, tabVariety, tabAnime;
    private List<ShufflingFigure> figureList;
    private ImageAdapter imageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_movie_home, container, false);

        // init must come first, since initView uses figureList and the views it finds.
        init();
        initView();
        return inflate;
    }

    private void init() {
        figureList = new ArrayList<>();

        banner = inflate.findViewById(R.id.banner);
        tabTvSeries = inflate.findViewById(R.id.tabTvSeries);
        tabMovie = inflate.findViewById(R.id.tabMovie);
        tabVariety = inflate.findViewById(R.id.tabVariety);
        tabAnime = inflate.findViewById(R.id.tabAnime);
    }

    private void initView() {
        imageAdapter = new ImageAdapter(requireActivity(), figureList);

        banner.setIndicator(new CircleIndicator(requireContext()));
        banner.setBannerGalleryMZ(20);
        banner.setAdapter(imageAdapter);

        // Started after setAdapter so the notify call at the end of the load reaches an attached
        // adapter.
        new MyThread().start();

        // The two arrays are paired by index: tabLayouts[i] is filled from urls[i], so reordering
        // one needs the same change in the other.
        TabLayout[] tabLayouts = {tabTvSeries, tabMovie, tabVariety, tabAnime};
        String[] urls = {"https://api.web.360kan.com/v1/rank?cat=3",
                "https://api.web.360kan.com/v1/rank?cat=2",
                "https://api.web.360kan.com/v1/rank?cat=4",
                "https://api.web.360kan.com/v1/rank?cat=5"};

        for (int i = 0; i < tabLayouts.length; i++) {
            new TabThread(tabLayouts[i], urls[i]).start();
            tabLayouts[i].addOnTabSelectedListener(getOnTabSelectedListener());
        }

        // position indexes figureList, which is the banner adapter's data in the same order.
        imageAdapter.setOnBannerListener((shufflingFigure, position) -> {
            Intent intent = new Intent(requireContext(), Movie_Exhibit_Activity.class);
            intent.putExtra("keyword", figureList.get(position).getTitle());
            startActivity(intent);
        });
    }

    private TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's custom view is an inflated item_movie_classify, so the keyword is the
                // title text shown on that tab; a tab without a custom view would throw here.
                TextView textView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.title);
                Intent intent = new Intent(requireContext(), Movie_Exhibit_Activity.class);
                intent.putExtra("keyword", textView.getText());
                startActivity(intent);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the entry already selected opens its search again.
                onTabSelected(tab);
            }
        };
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                JSONArray jsonArray = JSON
                        .parseObject(Objects.requireNonNull(
                                OKHttpUtil.Get("https://api.web.360kan.com/v1/block?blockid=522")
                                        .body()).string())
                        .getJSONObject("data")
                        .getJSONArray("lists");

                // figureList is only changed on the UI thread, where the banner adapter reads it.
                requireActivity().runOnUiThread(() -> {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONArray array = jsonObject.getJSONArray("pic_lists");
                        // Only the first picture of each entry is used; an entry without pictures
                        // is skipped.
                        if (array == null || array.isEmpty()) continue;
                        String url = array.getJSONObject(0).getString("url");

                        ShufflingFigure shufflingFigure = new ShufflingFigure();
                        shufflingFigure.setImage(url);
                        shufflingFigure.setTitle(jsonObject.getString("title"));
                        shufflingFigure.setComment(jsonObject.getString("comment"));
                        figureList.add(shufflingFigure);
                    }
                    imageAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                // Any failure starts a fresh attempt a second later, until the fragment is
                // removed. The interrupt call just sets this thread's interrupt flag; the thread
                // is already returning.
                SystemClock.sleep(1000);
                if (isAdded()) new MyThread().start();
                this.interrupt();
            }
        }
    }

    /**
     * Fills one TabLayout row with the entries of the "data" array from the URL passed as the
     * second constructor argument.
     */
    private class TabThread extends Thread {

        private final TabLayout tabLayout;
        private final String url;

        private TabThread(TabLayout tabLayout, String keyword) {
            this.tabLayout = tabLayout;
            this.url = keyword;
        }

        @Override
        public void run() {
            super.run();
            try {
                JSONArray jsonArray = JSON.parseObject(
                        Objects.requireNonNull(OKHttpUtil.Get(url).body()).string()).getJSONArray("data");

                // requireActivity throws if the fragment has been detached by the time the
                // response arrives; that goes to the catch, which then stops.
                requireActivity().runOnUiThread(() -> {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // One view per entry, inflated without a parent; the TabLayout attaches it
                        // as the tab's custom view.
                        View inflate = FrameLayout.inflate(requireContext(), R.layout.item_movie_classify, null);
                        ImageView img = inflate.findViewById(R.id.img);
                        TextView title = inflate.findViewById(R.id.title);
                        TextView web = inflate.findViewById(R.id.web);

                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.loading)
                                .fallback(R.drawable.loading)
                                .placeholder(R.drawable.loading);
                        Glide.with(img).load(jsonObject.getString("cover"))
                                .apply(options)
                                .thumbnail(Glide.with(img).load(R.drawable.loading))
                                .into(img);

                        title.setText(jsonObject.getString("title"));
                        web.setText(jsonObject.getString("comment"));

                        // false keeps the new tab unselected, so filling the row does not fire
                        // onTabSelected and launch a search.
                        tabLayout.addTab(tabLayout.newTab().setCustomView(inflate), false);
                    }
                });
            } catch (Exception e) {
                // Same retry as the banner loader, one per tab row.
                SystemClock.sleep(1000);
                if (isAdded()) new TabThread(tabLayout, url).start();
                this.interrupt();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is visible; onStop stops it and onDestroy releases
        // the banner.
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
}
