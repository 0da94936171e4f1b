/*
 * Searches many video sources for the keyword passed in the starting intent and shows the results
 * grouped by source. onCreate sets up two RecyclerViews: a tab strip over mTabMovie and a result
 * list over mListMovie. It then starts MyThread, which fetches a source list from the URL in
 * R.string.search and starts one SearchThread per scraped-HTML source and one CollectThread per
 * JSON-API source. Each source thread parses its results off the UI thread, then on the UI thread
 * appends a tab if it found anything. The first tab appended fills the result list. Tapping a tab
 * swaps the list to that tab's results, and tapping a result opens Movie_Video_Activity.
 */
package com.kd.jx.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.kd.jx.pojo.Exhibit;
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

    private RecyclerView mTabRecycler, mListRecycler;
    /**
     * One tab per source that returned at least one result, in the order the responses arrive; it
     * is only appended to on the UI thread.
     */
    private List<MovieExhibitTab> mTabMovie;
    /**
     * The results of the selected tab; it is cleared and refilled in place so the list adapter
     * keeps the same list object.
     */
    private List<Exhibit> mListMovie;
    private TabAdapter mTabAdapter;
    private ListAdapter mListAdapter;
    private String keyword;
    /**
     * Index of the selected tab in mTabMovie; TabAdapter.convert compares each row against it to
     * choose the highlight colours.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_exhibit);

        // init must run first because initView uses the lists and recyclers it creates; the loader
        // thread starts last, so the adapters already exist when the first result is posted.
        init();
        initView();
        new MyThread().start();
    }

    private void init() {
        StatusBarUtil.setDefaultStatusBar(Movie_Exhibit_Activity.this);

        // If the extra is missing, keyword is null: the title shows "null", SearchThread's
        // String.replace throws and is caught, and CollectThread sends "null" as the search term.
        keyword = getIntent().getStringExtra("keyword");

        TextView title = findViewById(R.id.title);
        title.setText("正在搜索: " + keyword);

        mTabMovie = new ArrayList<>();
        mListMovie = new ArrayList<>();
        mTabRecycler = findViewById(R.id.tabRecycler);
        mListRecycler = findViewById(R.id.listRecycler);
    }

    private void initView() {
        findViewById(R.id.revert).setOnClickListener(view -> finish());

        mTabAdapter = new TabAdapter(R.layout.item_search_video, mTabMovie);
        mListAdapter = new ListAdapter(R.layout.item_movie_exhibit, mListMovie);

        mTabRecycler.setAdapter(mTabAdapter);
        mListRecycler.setAdapter(mListAdapter);

        // 选项卡转换
        mTabAdapter.setOnItemClickListener(
                (adapter, view, position) -> ItemClickListener(adapter, position));

        // 影视详情
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(Movie_Exhibit_Activity.this, Movie_Video_Activity.class);
            // The five extras are copied from the tapped Exhibit; for results from CollectThread,
            // "video" is the literal string "null".
            intent.putExtra("web", mListMovie.get(position).getWeb());
            intent.putExtra("img", mListMovie.get(position).getImg());
            intent.putExtra("title", mListMovie.get(position).getTitle());
            intent.putExtra("link", mListMovie.get(position).getLink());
            intent.putExtra("video", mListMovie.get(position).getVideo());
            startActivity(intent);
        });
    }

    /**
     * Records the selected tab, refreshes the given adapter, and replaces the result list with
     * that tab's exhibits. When called on the UI thread, runOnUiThread runs each block at once and
     * in order. The source threads pass mListAdapter here rather than the tab adapter; the tab
     * strip is refreshed by their own notify call that follows.
     */
    private void ItemClickListener(BaseQuickAdapter<?, ?> adapter, int position) {
        currentPosition = position;
        runOnUiThread(adapter::notifyDataSetChanged);
        runOnUiThread(() -> {
            mListMovie.clear();
            mListMovie.addAll(mTabMovie.get(position).getExhibits());
            mListAdapter.notifyDataSetChanged();
        });
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                JSONArray jsonArray = JSON
                        .parseArray(Objects.requireNonNull(
                                OKHttpUtil.Get(getString(R.string.search)).body()).string());

                // The response must be an array whose element 0 describes the HTML sources and
                // element 1 the JSON sources; any other shape throws and is caught below.
                JSONArray searchArray = jsonArray.getJSONArray(0);
                JSONArray collectArray = jsonArray.getJSONArray(1);

                // The loop index becomes the Exhibit id, so ids restart at 0 in each of the two
                // loops.
                for (int i = 0; i < searchArray.size(); i++) {
                    new SearchThread(searchArray.getJSONObject(i), i).start();
                }

                for (int i = 0; i < collectArray.size(); i++) {
                    new CollectThread(collectArray.getJSONObject(i), i).start();
                }
            } catch (Exception e) {
                // Any failure here is only printed; no retry is made, so the screen keeps no tabs.
                System.out.println("失败1");
            }
        }
    }

    private class SearchThread extends Thread {
        private final JSONObject mJsonObject;
        private final int mId;

        public SearchThread(JSONObject jsonObject, int id) {
            this.mJsonObject = jsonObject;
            this.mId = id;
        }

        @Override
        public void run() {
            super.run();
            try {
                // Every occurrence of the literal text "keyword" in the source's url template is
                // replaced by the search term, e.g. "s?wd=keyword" with "abc" becomes "s?wd=abc".
                String url = mJsonObject.getString("url").replace("keyword", keyword);
                String title = mJsonObject.getString("title");
                // img and link are arrays: index 0 is a prefix for relative values, index 1 an
                // XPath expression, and index 2 the attribute to read.
                JSONArray img = mJsonObject.getJSONArray("img");
                JSONArray link = mJsonObject.getJSONArray("link");


                Element body = Jsoup.parse(
                        Objects.requireNonNull(OKHttpUtil.Get(url).body()).string()).body();
                // title is an XPath expression; the text of each matching node is one result
                // title, and its position pairs it with the image and link at the same index.
                List<String> titleNodes = body.selectXpath(title).eachText();
                List<String> imgNodes = body.selectXpath(img.getString(1)).eachAttr(img.getString(2));
                List<String> linkNodes = body.selectXpath(link.getString(1)).eachAttr(link.getString(2));

                MovieExhibitTab exhibitTab = new MovieExhibitTab();
                exhibitTab.setTitle(mJsonObject.getString("web"));

                List<Exhibit> exhibits = new ArrayList<>();

                // imgNodes and linkNodes are read at each title index; if either is shorter, get
                // throws and the catch drops the whole source.
                for (int i = 0; i < titleNodes.size(); i++) {
                    Exhibit exhibit = new Exhibit();
                    exhibit.setId(mId);
                    exhibit.setTitle(titleNodes.get(i));

                    String imgUrl = imgNodes.get(i);
                    Matcher matcher = Pattern.compile("http(.+)").matcher(imgUrl);
                    if (matcher.find()) {
                        exhibit.setImg(matcher.group(0));
                    } else {
                        exhibit.setImg(img.getString(0) + imgUrl);
                    }

                    exhibit.setLink(link.getString(0) + linkNodes.get(i));
                    exhibit.setWeb(mJsonObject.getString("web"));
                    // The source's "detail" field is stored on every result and passed on as the
                    // "video" extra.
                    exhibit.setVideo(mJsonObject.getString("detail"));
                    exhibits.add(exhibit);
                }
                exhibitTab.setExhibits(exhibits);

                // The tab is built on this worker thread but only added to mTabMovie on the UI
                // thread, where the adapters read it.
                runOnUiThread(() -> {
                    if (titleNodes.size() != 0) {
                        mTabMovie.add(exhibitTab);
                    }

                    // Only the thread that adds the first tab fills the list. Tabs are added on
                    // the UI thread, so additions from different threads do not overlap.
                    if (mTabMovie.size() == 1) {
                        ItemClickListener(mListAdapter, 0);
                    }
                    mTabAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                // A failing source just produces no tab; the others are unaffected.
                System.out.println("网站出错了");
            }
        }
    }

    /**
     * Queries one JSON API source for the keyword and turns each entry of its "list" array into an
     * Exhibit, then posts the tab exactly as SearchThread does.
     */
    private class CollectThread extends Thread {

        private final JSONObject mJsonObject;
        private final int mId;

        public CollectThread(JSONObject jsonObject, int id) {
            this.mJsonObject = jsonObject;
            this.mId = id;
        }

        @Override
        public void run() {
            super.run();
            try {
                String html = Objects.requireNonNull(
                        OKHttpUtil.Get(mJsonObject.getString("url") + "?ac=detail&wd=" + keyword)
                                .body()).string();

                // A response without "list" gives null here, and the size call below throws into
                // the catch.
                JSONArray list = JSON.parseObject(html).getJSONArray("list");

                MovieExhibitTab exhibitTab = new MovieExhibitTab();
                exhibitTab.setTitle(mJsonObject.getString("web"));

                List<Exhibit> exhibits = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    JSONObject jsonObject = list.getJSONObject(i);
                    Exhibit exhibit = new Exhibit();

                    exhibit.setId(mId);
                    exhibit.setTitle(jsonObject.getString("vod_name"));
                    exhibit.setImg(jsonObject.getString("vod_pic"));
                    // The link is the same API asked for one item, e.g. base url +
                    // "?ac=detail&ids=42" for vod_id 42.
                    exhibit.setLink(mJsonObject.getString("url") + "?ac=detail&ids=" + jsonObject.getString("vod_id"));
                    exhibit.setWeb(mJsonObject.getString("web"));
                    exhibit.setVideo("null");
                    exhibits.add(exhibit);
                }
                exhibitTab.setExhibits(exhibits);

                runOnUiThread(() -> {
                    // As in SearchThread, a source with no results adds no tab, and the first tab
                    // added fills the result list.
                    if (list.size() != 0) {
                        mTabMovie.add(exhibitTab);
                    }

                    if (mTabMovie.size() == 1) {
                        ItemClickListener(mListAdapter, 0);
                    }
                    mTabAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                System.out.println("资源出错了");
            }
        }
    }

    /**
     * Binds one result row: the poster through Glide, plus its title and source name.
     */
    private static class ListAdapter extends BaseQuickAdapter<Exhibit, BaseViewHolder> {
        public ListAdapter(int layoutResId, List<Exhibit> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Exhibit item) {
            ImageView img = helper.findView(R.id.img);
            // The same loading drawable is used while loading, on error, and when the image URL is
            // null.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.loading)
                    .fallback(R.drawable.loading)
                    .placeholder(R.drawable.loading);
            Glide.with(img).load(item.getImg())
                    .apply(options)
                    .thumbnail(Glide.with(img).load(R.drawable.loading))
                    .into(img);

            helper.setText(R.id.title, item.getTitle());
            helper.setText(R.id.web, item.getWeb());
        }
    }

    /**
     * Not static because convert reads currentPosition and the activity's application context.
     */
    private class TabAdapter extends BaseQuickAdapter<MovieExhibitTab, BaseViewHolder> {
        public TabAdapter(int layoutResId, List<MovieExhibitTab> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MovieExhibitTab item) {
            helper.setText(R.id.textView, item.getTitle());

            // The selected tab gets background_color with white text and every other tab white
            // with black text; because every row is rebound on notifyDataSetChanged, the highlight
            // moves.
            if (currentPosition == getItemPosition(item)) {
                helper.setBackgroundColor(R.id.textView,
                        ContextCompat.getColor(getApplicationContext(), R.color.background_color));
                helper.setTextColor(R.id.textView,
                        ContextCompat.getColor(getApplicationContext(), R.color.white));
            } else {
                helper.setBackgroundColor(R.id.textView,
                        ContextCompat.getColor(getApplicationContext(), R.color.white));
                helper.setTextColor(R.id.textView,
                        ContextCompat.getColor(getApplicationContext(), R.color.black));
            }
        }
    }
}
