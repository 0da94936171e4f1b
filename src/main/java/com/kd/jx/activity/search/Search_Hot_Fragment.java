/*
 * Shows a numbered hot-search list for the kind in the host activity's "tableName" extra.
 * onCreateView inflates the view, init builds an empty list bound to the adapter, and then one
 * worker thread fetches a chart over HTTP, parses its JSON into Hot items ranked from 1, and has
 * the adapter refresh on the UI thread. Tapping an item passes its title to
 * SearchActivity.setSearch, which saves it and opens its result screen.
 */
package com.kd.jx.activity.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.Hot;
import com.kd.jx.utils.OKHttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

/**
 * 备注：热搜
 */
public class Search_Hot_Fragment extends Fragment {

    private View inflate;

    private String tableName;

    //热搜列表
    private List<Hot> data_list;
    /**
     * Wraps data_list itself, so adding to that list and then notifying is how new rows appear.
     */
    private MyAdapter myAdapter;

    public Search_Hot_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_search, container, false);

        init();

        // Movie and music kinds each start their own fetch; any other tableName leaves the list
        // empty.
        if (tableName.equals(getString(R.string.movie_history))) {
            //电影热搜榜
            new MovieThread().start();
        } else if (tableName.equals(getString(R.string.music_history))) {
            //音乐热搜榜
            new MusicThread().start();
        }
        return inflate;
    }


    private void init() {
        tableName = requireActivity().getIntent().getStringExtra("tableName");

        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        data_list = new ArrayList<>();
        recyclerView.setAdapter(myAdapter = new MyAdapter(R.layout.item_search_hot, data_list));

        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            String title = data_list.get(position).getTitle();
            // The cast relies on the host being SearchActivity, the activity whose pager creates
            // this fragment.
            SearchActivity activity = (SearchActivity) requireActivity();
            activity.setSearch(title);
        });
    }

    //音乐榜
    private class MusicThread extends Thread {
        @Override
        public void run() {
            // The network call runs on this worker thread and must stay off the main thread. Only
            // the list update and adapter notification are posted back to the UI.
            super.run();
            try {
                Response REST = OKHttpUtil.Get("http://music-api.example/search/hot/detail");
                String string = Objects.requireNonNull(REST.body()).string();
                // Each element of the top-level "data" array contributes its "searchWord" as a
                // title; the ranking is the index plus one, so the third element is shown as "3".
                JSONArray array = JSON.parseObject(string).getJSONArray("data");
                List<Hot> list = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    Hot hot = new Hot();
                    hot.setRanking(String.valueOf(i + 1));
                    hot.setTitle(array.getJSONObject(i).getString("searchWord"));
                    // Items are collected on this background thread and handed to the adapter's
                    // list on the UI thread below.
                    list.add(hot);
                }
                //通知
                requireActivity().runOnUiThread(() -> {
                    data_list.addAll(list);
                    myAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                // Any failure, whether a network error, a null body or a missing JSON key, is
                // printed and the list stays as it was.
                e.printStackTrace();
            }
        }
    }


    //电影榜
    public class MovieThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                Response REST = OKHttpUtil.Get("https://pcw-api.iqiyi.com/strategy/pcw/data/topRanksData?page_st=0&tag=0&category_id=-1&date=&pg_num=1");
                String string = Objects.requireNonNull(REST.body()).string();
                // The titles sit four objects deep, under data, formatData and data, and then in
                // the "content" array, each read by its "title" key.
                JSONArray array = JSON.parseObject(string)
                        .getJSONObject("data")
                        .getJSONObject("formatData")
                        .getJSONObject("data")
                        .getJSONArray("content");
                for (int i = 0; i < array.size(); i++) {
                    Hot hot = new Hot();
                    hot.setRanking(String.valueOf(i + 1));
                    hot.setTitle(array.getJSONObject(i).getString("title"));
                    // This loop appends straight into the adapter's list on the worker thread, and
                    // only the notification is posted to the UI thread.
                    data_list.add(hot);
                }
                //通知
                requireActivity().runOnUiThread(myAdapter::notifyDataSetChanged);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds each Hot to item_search_hot, filling the ranking and title views.
     */
    private static class MyAdapter extends BaseQuickAdapter<Hot, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<Hot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Hot item) {
            baseViewHolder.setText(R.id.ranking, item.getRanking());
            baseViewHolder.setText(R.id.title, item.getTitle());
        }
    }
}
