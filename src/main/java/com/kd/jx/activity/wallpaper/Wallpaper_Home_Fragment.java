/*
 * Shows a paged grid of wallpaper images under a banner and a row of category tabs. When the view
 * is created, a background thread fetches the category list. It fills the shared banner list and
 * adds one custom tab per category after the fixed first tab. Selecting a tab clears the shared
 * image list, resets the offset and starts a page load for that category, and scrolling to the
 * bottom loads the next page. The background threads parse the JSON replies and post the list and
 * widget updates back to the UI thread.
 */
package com.kd.jx.activity.wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.kd.jx.R;
import com.kd.jx.adapter.ImageAdapter;
import com.kd.jx.pojo.ShufflingFigure;
import com.kd.jx.utils.OKHttpUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

public class Wallpaper_Home_Fragment extends Fragment {
    
    /**
     * Static and recreated on every onCreateView; entry i feeds banner slide i and tab i + 1, and
     * its id becomes the category path segment of the page request.
     */
    public static List<ShufflingFigure> mFigureList;
    /**
     * Static list that the grid adapter renders directly; an item click passes only a position,
     * which is an index into this list.
     */
    public static List<JSONObject> mDataList;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page size and offset: each load-more adds mLimit to mSkip, so pages start at 0, 30, 60 and
     * so on, and a tab selection resets mSkip to 0.
     */
    private int mLimit = 30, mSkip = 0;
    private Banner<ShufflingFigure, ImageAdapter> mBanner;
    private View inflate;
    private TabLayout mTabLayout;
    private ImageAdapter mImageAdapter;
    
    /**
     * Path segment inserted into the page URL; empty for the first tab, otherwise a value such as
     * /category/<id> taken from mFigureList.
     */
    private String category = "";
    /**
     * Incremented on every tab selection so that pages started earlier can be recognised as stale
     * when they arrive.
     */
    private int mLoadGeneration;
    private MyAdapter mMyAdapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_wallpaper_home, container, false);
        // init must run first, because it creates the lists and finds the views that initView
        // wires together.
        init();
        initView();
        return inflate;
    }
    
    private void init() {
        mFigureList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        mSmartRefreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
        mBanner = inflate.findViewById(R.id.banner);
        mTabLayout = inflate.findViewById(R.id.tabLayout);
    }
    
    private void initView() {
        mMyAdapter = new MyAdapter(R.layout.item_wallpaper, mDataList);
        ImageView emptyView = new ImageView(requireContext());
        emptyView.setImageResource(R.drawable.listisempty);
        mMyAdapter.setEmptyView(emptyView);
        // position is an index into mDataList, the list the adapter was built on.
        mMyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(requireActivity(), WallpaperDisplay.class);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        mRecyclerView.setAdapter(mMyAdapter);
        
        mImageAdapter = new ImageAdapter(requireContext(), mFigureList);
        mBanner.setIndicator(new CircleIndicator(requireContext()));
        mBanner.setAdapter(mImageAdapter);
        
        smartRefreshLayout();
        
        // Tab 0 is the featured tab, so banner items map to tabs offset by one
        mImageAdapter.setOnBannerListener((data, position) -> mTabLayout.selectTab(mTabLayout.getTabAt(position + 1)));
        
        // Registered before any tab exists, so adding the first tab below selects it and this
        // listener starts the first page load with an empty category.
        mTabLayout.addOnTabSelectedListener(new OnTabSelectedListener());
        
        setCustomView("精选");
        // Category tabs are appended after the first tab once the category request returns.
        new MyImageThread().start();
    }
    
    private void smartRefreshLayout() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(requireContext());
        classicsFooter.setPrimaryColor(ContextCompat.getColor(requireContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(requireContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The offset is advanced before the thread starts, because MyThread reads mSkip when
            // it builds the URL.
            mSkip += mLimit;
            new MyThread().start();
        });
    }
    
    private class OnTabSelectedListener implements TabLayout.OnTabSelectedListener{
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabColor(tab, R.color.background_color, R.color.white);
            mDataList.clear();
            mMyAdapter.notifyDataSetChanged();
            mSkip = 0;
            // Any page still in flight for the previous tab now fails the generation check and is
            // discarded.
            mLoadGeneration++;
            int positon = tab.getPosition();
            if (positon == 0) {
                category = "";
            }else {
                // Tab positions are shifted by one against mFigureList: tab 3 uses entry 2.
                category = mFigureList.get(positon - 1).getId();
            }
            new MyThread().start();
        }
    
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabColor(tab, R.color.white, R.color.black);
        }
    
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        
        }
    }
    
    /**
     * Both colors are resource ids resolved against the current context; the tab must carry a
     * custom view from setCustomView that holds a cardView and a textView.
     */
    private void setTabColor(TabLayout.Tab tab, @ColorRes int background, @ColorRes int Text) {
        View customView = tab.getCustomView();
        CardView cardView = Objects.requireNonNull(customView).findViewById(R.id.cardView);
        TextView textView = Objects.requireNonNull(customView).findViewById(R.id.textView);
        cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), background));
        textView.setTextColor(ContextCompat.getColor(requireContext(), Text));
        tab.setCustomView(customView);
    }
    
    private void setCustomView(String title) {
        // Posted to the UI thread because MyImageThread calls this from a background thread; tabs
        // appear in call order.
        requireActivity().runOnUiThread(() -> {
            @SuppressLint("InflateParams") View customView = FrameLayout.inflate(requireContext(), R.layout.tab_movie, null);
            TextView textView = customView.findViewById(R.id.textView);
            textView.setText(title);
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(customView));
        });
    }
    
    private class MyImageThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                Response response = OKHttpUtil.Get("http://service.picasso.adesk.com/v1/vertical/category");
                JSONArray jsonArray = JSON.parseObject(Objects.requireNonNull(response.body()).string())
                        .getJSONObject("res").getJSONArray("category");
                for (int i = 0; i < jsonArray.size(); i++) {
                    String cover = jsonArray.getJSONObject(i).getString("cover");
                    String name = jsonArray.getJSONObject(i).getString("name");
                    String count = jsonArray.getJSONObject(i).getString("count");
                    String id = jsonArray.getJSONObject(i).getString("id");
                    ShufflingFigure shufflingFigure = new ShufflingFigure();
                    // Stored with its path prefix so it can be spliced straight into the page URL.
                    shufflingFigure.setId("/category/" + id);
                    shufflingFigure.setImage(cover);
                    shufflingFigure.setTitle(name);
                    shufflingFigure.setComment("共 " + count + " 张精美" + name + "类壁纸");
                    mFigureList.add(shufflingFigure);
                    
                    // Added right after its banner entry, which keeps tab i + 1 aligned with entry
                    // i.
                    setCustomView(name);
                }
                // One notify after the loop refreshes the banner with every parsed category.
                requireActivity().runOnUiThread(() -> mImageAdapter.notifyDataSetChanged());
                
                ((Wallpaper_Classify_Fragment) WallpaperActivity.fragments[1]).setNotifyDataSetChanged();
                
            }catch (Exception e) {
                // Any failure here is only printed; banner entries and tabs added before the
                // failure remain.
                System.out.println("出错了");
            }
        }
    }
    
    /**
     * Fetches one page for the current category and offset and appends it to the grid unless a tab
     * change happened in between.
     */
    private class MyThread extends Thread {
        // Pages started before a later tab selection belong to another list and are dropped.
        private final int mGeneration = mLoadGeneration;

        @Override
        public void run() {
            super.run();
            try {
                // Clears an earlier no-more-data state so that the footer can load again, for
                // example after a tab switch.
                requireActivity().runOnUiThread(() -> mSmartRefreshLayout.setNoMoreData(false));
                // With an empty category and mSkip 30, the path ends in
                // /v1/vertical/vertical?limit=30&skip=30&order=new.
                Response response = OKHttpUtil.Get("https://service.picasso.adesk.com/v1/vertical"+ category +"/vertical?limit=" + mLimit + "&skip=" + mSkip + "&order=new");
                JSONArray jsonArray = JSON.parseObject(Objects.requireNonNull(response.body()).string()).getJSONObject("res").getJSONArray("vertical");
                // An empty page means the list is exhausted, so the footer switches to its
                // no-more-data state instead.
                if (jsonArray.size() != 0) {
                    // Items are collected off the UI thread and handed to the adapter as one
                    // batch.
                    List<JSONObject> page = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        page.add(jsonArray.getJSONObject(i));
                    }
                    requireActivity().runOnUiThread(() -> mSmartRefreshLayout.finishLoadMore());
                    requireActivity().runOnUiThread(() -> {
                        // Checked on the UI thread, where mLoadGeneration is changed, so a page
                        // fetched for a tab that was left is dropped.
                        if (mGeneration == mLoadGeneration) {
                            mMyAdapter.addData(page);
                        }
                    });
                }else {
                    requireActivity().runOnUiThread(()->{
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    });
                }
            }catch (Exception e) {
                System.out.println("出错了");
                // getActivity is used because requireActivity throws once the fragment is
                // detached.
                if (getActivity() != null) {
                    // finishLoadMore(false) stops the footer spinner and marks the load as failed.
                    getActivity().runOnUiThread(() -> mSmartRefreshLayout.finishLoadMore(false));
                }
            }
        }
    }
    
    
    /**
     * Takes a category index and selects the tab one past it; the selection listener then reloads
     * the list as if the tab had been tapped.
     */
    public void setMyThread(int fragment){
        mTabLayout.selectTab(mTabLayout.getTabAt(fragment + 1));
    }
    
    protected static class MyAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder>{
        
        public MyAdapter(int layoutResId, @Nullable List<JSONObject> data) {
            super(layoutResId, data);
        }
    
        @Override
        protected void convert(@NonNull BaseViewHolder helper, JSONObject item) {
            ImageView imageView = helper.getView(R.id.imageView);
            Glide.with(imageView).load(item.getString("img")).into(imageView);
        }
    }
}
