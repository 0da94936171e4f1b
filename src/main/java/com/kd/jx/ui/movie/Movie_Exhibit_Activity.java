/*
 * Shows search results for the keyword passed in the launching intent, with one tab per source
 * site and a list of that tab's results. On creation a background thread downloads a JSON
 * configuration whose first element lists sites to scrape as HTML by XPath and whose second lists
 * sites that answer with JSON, and starts one thread per site. Each site thread builds a
 * MovieExhibitTab and, under a lock on mTabMovie, appends it only if it has results; while a
 * single tab exists, tab 0 is selected so the list fills. Tapping a tab copies its results into
 * the list, and tapping a result opens MovieVideoActivity with its fields.
 */
package com.kd.jx.ui.movie;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.dao.MovieFavorites;
import com.kd.jx.pojo.MovieExhibitTab;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class Movie_Exhibit_Activity extends AppCompatActivity {

    private TabAdapter mTabAdapter;
    private ListAdapter mListAdapter;
    private String keyword;
    /**
     * Tabs appended by the site threads; they add to it only while synchronized on this list, and
     * TabAdapter is given it as its data.
     */
    private List<MovieExhibitTab> mTabMovie;
    /**
     * Backing list of ListAdapter; its contents are replaced with the selected tab's exhibits
     * instead of the list object being swapped.
     */
    private List<MovieFavorites> mListMovie;
    private RecyclerView mTabRecycler;
    private RecyclerView mListRecycler;
    /**
     * Index of the selected tab; TabAdapter.convert compares it with each item's position to pick
     * highlight colors.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_exhibit);
        // init must run first because initView hands its lists and RecyclerViews to the adapters;
        // the fetch thread starts last so the adapters exist when results arrive.
        init();
        initView();
        new MyThread().start();

    }

    private void init() {
        // 初始化状态栏
        StatusBarUtil.setDefaultStatusBar(this);
        // 获取关键词
        keyword = getIntent().getStringExtra("keyword");
        // 初始化title
        ((TextView) findViewById(R.id.title)).setText("正在搜索: " + keyword);
        // 初始化
        mTabMovie = new ArrayList<>();
        mListMovie = new ArrayList<>();
        mTabRecycler = findViewById(R.id.tabRecycler);
        mListRecycler = findViewById(R.id.listRecycler);
    }

    private void initView() {
        // 点击返回关闭页面
        findViewById(R.id.revert).setOnClickListener(view -> finish());
        mTabAdapter = new TabAdapter(R.layout.item_search_video, mTabMovie);
        mListAdapter = new ListAdapter(R.layout.item_movie_exhibit, mListMovie);
        mTabRecycler.setAdapter(mTabAdapter);
        mListRecycler.setAdapter(mListAdapter);

        // 点击事件监听
        mTabAdapter.setOnItemClickListener((adapter, view, position) -> ItemClickListener(adapter, position));

        // position indexes mListMovie, which holds only the selected tab's results, so the extras
        // come from the entry shown at that row.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(Movie_Exhibit_Activity.this, MovieVideoActivity.class);
            intent.putExtra("site", mListMovie.get(position).getSite());
            intent.putExtra("image", mListMovie.get(position).getImage());
            intent.putExtra("title", mListMovie.get(position).getTitle());
            intent.putExtra("link", mListMovie.get(position).getLink());
            intent.putExtra("video", mListMovie.get(position).getVideo());
            startActivity(intent);
        });
    }

    // Tab点击事件监听
    private void ItemClickListener(BaseQuickAdapter<?, ?> adapter, int position) {
        currentPosition = position;
        runOnUiThread(adapter::notifyDataSetChanged);
        mListMovie.clear();
        mListMovie.addAll(mTabMovie.get(position).getExhibits());
        runOnUiThread(mListAdapter::notifyDataSetChanged);
    }

    //Tab页切换
    private class TabAdapter extends BaseQuickAdapter<MovieExhibitTab, BaseViewHolder> {

        public TabAdapter(@LayoutRes int layoutResId, @Nullable List<MovieExhibitTab> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MovieExhibitTab movieFavorites) {
            //根据位置信息 执行不同逻辑（改变样式）
            baseViewHolder.setText(R.id.textView, movieFavorites.getTitle());
            // getItemPosition looks up this item's index in the tab data; a match gets
            // background_color with white text, every other tab white with black text.
            if (currentPosition == getItemPosition(movieFavorites)) {
                baseViewHolder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.background_color));
                baseViewHolder.setTextColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.white));
            } else {
                baseViewHolder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.white));
                baseViewHolder.setTextColor(R.id.textView, ContextCompat.getColor(getApplicationContext(), R.color.black));
            }
        }
    }

    //列表展示
    private static class ListAdapter extends BaseQuickAdapter<MovieFavorites, BaseViewHolder> {

        public ListAdapter(@LayoutRes int layoutResId, @Nullable List<MovieFavorites> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MovieFavorites movieFavorites) {

            ImageView imageView = (ImageView) baseViewHolder.findView(R.id.img);
            //请求设置占位符和出错图片
            RequestOptions placeholder = new RequestOptions().error(R.drawable.loading).fallback(R.drawable.loading).placeholder(R.drawable.loading);
            Glide.with(imageView).load(movieFavorites.getImage()).apply(placeholder).thumbnail(Glide.with(imageView).load(R.drawable.loading)).into(imageView);
            baseViewHolder.setText(R.id.title, movieFavorites.getTitle());
            baseViewHolder.setText(R.id.web, movieFavorites.getSite());
        }
    }

    //获取Json数据
    private class MyThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                //读取配置文件
                String string = Objects.requireNonNull(OKHttpUtil.Get(getString(R.string.search)).body()).string();
                //对其进行json解析
                JSONArray jsonArray = JSON.parseArray(string);
                JSONArray jsonArraySearch = jsonArray.getJSONArray(0);
                JSONArray jsonArrayCollect = jsonArray.getJSONArray(1);

                // Each group numbers its sites from 0, so a scraped site and a JSON site can carry
                // the same id.
                for (int i = 0; i < jsonArraySearch.size(); i++) {
                    new SearchThread(jsonArraySearch.getJSONObject(i), i).start();
                }

                for (int i = 0; i < jsonArrayCollect.size(); i++) {
                    new CollectThread(jsonArrayCollect.getJSONObject(i), i).start();
                }
            } catch (Exception e) {
                System.out.println("失败1");
            }
        }
    }

    // 网站页面解析
    private class SearchThread extends Thread {

        private final JSONObject mJsonObject;
        private final int mId;

        public SearchThread(JSONObject jsonObject, int id) {
            mJsonObject = jsonObject;
            mId = id;
        }

        @Override
        public void run() {
            super.run();
            try {
                //获取到当前对象的所有的属性
                String u = mJsonObject.getString("url");
                u = u.replace("keyword", keyword);
                String title = mJsonObject.getString("title");
                JSONArray img = mJsonObject.getJSONArray("img");
                JSONArray link = mJsonObject.getJSONArray("link");
                Element page = Jsoup
                        .parse(Objects.requireNonNull(OKHttpUtil.Get(u).body()).string()).body();
                //获取到的电影标题
                List<String> titles = page.selectXpath(title).eachText();
                //获取到的电影封面
                List<String> imgs = page.selectXpath(img.getString(1)).eachAttr(img.getString(2));
                //获取到的电影链接
                List<String> links = page.selectXpath(link.getString(1)).eachAttr(link.getString(2));

                MovieExhibitTab mObject = new MovieExhibitTab();
                mObject.setTitle(mJsonObject.getString("web"));

                List<MovieFavorites> movieList = new ArrayList<>();

                for (int i = 0; i < titles.size(); i++) {
                    String s = imgs.get(i);
                    // When a cover value contains "http" followed by at least one character,
                    // everything from "http" on is kept, so "x/http-cover.jpg" becomes
                    // "http-cover.jpg"; otherwise img[0] is prefixed, so "/1.jpg" becomes img[0] +
                    // "/1.jpg".
                    String compile = "http(.+)";
                    Matcher matcher = Pattern.compile(compile).matcher(s);
                    String image;
                    String s1;
                    if (matcher.find()) {
                        image = matcher.group(0);
                    } else {
                        s1 = img.getString(0);
                        image = s1 + s;
                    }
                    // Each result's link is link[0] joined to the scraped link, and the configured
                    // detail value is passed through unchanged.
                    movieList.add(new MovieFavorites(mId, mJsonObject.getString("web"), image,
                            titles.get(i), link.getString(0) + links.get(i), mJsonObject.getString("detail")));
                }

                mObject.setExhibits(movieList);

                // The lock keeps concurrent site threads appending one at a time; a site with no
                // titles adds no tab. The size check runs even when nothing was added, so a later
                // empty site reselects tab 0 while it is still the only tab.
                synchronized (mTabMovie) {
                    if (titles.size() != 0) {
                        mTabMovie.add(mObject);
                    }

                    if (mTabMovie.size() == 1) {
                        ItemClickListener(mListAdapter, 0);
                    }
                }

                // Posted after the lock is released and even when no tab was added.
                runOnUiThread(mTabAdapter::notifyDataSetChanged);

            } catch (Exception e) {
                System.out.println("网站出错了");
            }
        }
    }

    // 资源网站页面解析
    private class CollectThread extends Thread {

        private final JSONObject mJsonObject;
        private final int mId;

        public CollectThread(JSONObject jsonObject, int id) {
            mJsonObject = jsonObject;
            mId = id;
        }

        @Override
        public void run() {
            super.run();
            try {
                //获取url和查询关键词
                String url = mJsonObject.getString("url") + "?ac=detail&wd=" + keyword;

                //对其进行json解析
                String string = Objects.requireNonNull(OKHttpUtil.Get(url).body()).string();
                JSONObject jsonObject = JSON.parseObject(string);
                // A response without a "list" array makes size() throw, which ends in the catch,
                // so that site gets no tab.
                JSONArray jsonArrays = jsonObject.getJSONArray("list");

                MovieExhibitTab mObject = new MovieExhibitTab();
                mObject.setTitle(mJsonObject.getString("web"));

                List<MovieFavorites> movieList = new ArrayList<>();
                for (int i = 0; i < jsonArrays.size(); i++) {
                    JSONObject jsonObjects = jsonArrays.getJSONObject(i);
                    // Each item's link is the site url plus "?ac=detail&ids=" and its vod_id; the
                    // detail argument is null for these sites.
                    movieList.add(new MovieFavorites(mId, mJsonObject.getString("web"),
                            jsonObjects.getString("vod_pic"), jsonObjects.getString("vod_name"),
                            mJsonObject.getString("url") + "?ac=detail&ids=" + jsonObjects.getString("vod_id"), null));
                }
                mObject.setExhibits(movieList);
                // Same rule as the scraped sites: only non-empty results become a tab, and tab 0
                // is selected while it is the only one.
                synchronized (mTabMovie) {
                    if (jsonArrays.size() != 0) {
                        mTabMovie.add(mObject);
                    }
                    if (mTabMovie.size() == 1) {
                        ItemClickListener(mListAdapter, 0);
                    }
                }
                runOnUiThread(mTabAdapter::notifyDataSetChanged);

            } catch (Exception e) {
                System.out.println("资源出错了");
            }
        }
    }
}
