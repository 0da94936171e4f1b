/*
 * Shows a paged grid of wallpapers under a banner and a row of tabs, one featured tab followed by
 * one tab per category fetched from the network. onCreateView binds the views, initView wires the
 * adapters and listeners, adds the featured tab, and starts MyImageThread to load the categories
 * into the banner list and the tab row. Selecting a tab clears the grid, bumps mGeneration, picks
 * the category path and starts MyThread for the first page. Load-more advances mSkip by mLimit and
 * starts another MyThread, and a page is appended on the UI thread only if no tab was selected
 * since that thread was created.
 */
package com.kd.jx.ui.wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bumptech.glide.request.RequestOptions;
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

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("InflateParams")
public class Wallpaper_Home_Fragment extends Fragment {

    /**
     * Static backing lists for the grid and the banner, replaced with new empty lists on every
     * onCreateView.
     */
    public static List<JSONObject> mDataList;
    public static List<ShufflingFigure> mFigureList;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private Banner<ShufflingFigure, ImageAdapter> mBanner;
    private TabLayout mTabLayout;
    private View inflate;
    /**
     * Page size used both in the request URL and as the step that mSkip advances by on each
     * load-more.
     */
    private int mLimit = 30;
    private String category = "";
    private MyAdapter mMyAdapter;
    /**
     * Offset of the next page: 0 after each tab selection, then 30, 60 and so on with the default
     * limit.
     */
    private int mSkip = 0;
    /**
     * Bumped on every tab selection so pages fetched for an earlier selection are dropped.
     */
    private int mGeneration = 0;
    private ImageAdapter mImageAdapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_wallpaper_home, container, false);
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
        ImageView view = new ImageView(requireContext());
        view.setImageResource(R.drawable.listisempty);
        mMyAdapter.setEmptyView(view);
        mMyAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            Intent intent = new Intent(requireActivity(), WallpaperDisplay.class);
            intent.putExtra("position", position);
            startActivity(intent);
        });
        mRecyclerView.setAdapter(mMyAdapter);
        mImageAdapter = new ImageAdapter(requireContext(), mFigureList);
        mBanner.setIndicator(new CircleIndicator(requireContext()));
        mBanner.setAdapter(mImageAdapter);
        smartRefreshLayout();
        // Banner item p maps to tab p + 1, because tab 0 is the featured tab and category tabs
        // follow mFigureList in order.
        mImageAdapter.setOnBannerListener((data, position) -> mTabLayout.selectTab(mTabLayout.getTabAt(position + 1)));
        // The listener must be attached before the first tab is added, because TabLayout selects
        // the first tab added to an empty layout, and that selection is what triggers the first
        // page load.
        mTabLayout.addOnTabSelectedListener(new OnTabSelectedListener());
        setCustomView("精选");
        // Category tabs are appended later by this thread, after the featured tab.
        MyImageThread myImageThread = new MyImageThread();
        myImageThread.start();
    }

    private void smartRefreshLayout() {
        // Only loading at the bottom is enabled; pull-to-refresh stays off, so a new first page is
        // fetched only through a tab selection.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(requireContext());
        classicsFooter.setPrimaryColor(ContextCompat.getColor(requireContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(requireContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The offset is advanced before the thread starts, because MyThread reads mSkip when
            // it builds its URL.
            mSkip += mLimit;
            MyThread myThread = new MyThread();
            myThread.start();
        });
    }

    /**
     * Needs a tab created through setCustomView with a layout that has cardView and textView ids,
     * otherwise requireNonNull throws.
     */
    private void setTabColor(TabLayout.Tab tab, int backgroundColor, int color) {
        CardView cardView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.cardView);
        TextView textView = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.textView);
        cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor));
        textView.setTextColor(ContextCompat.getColor(requireContext(), color));
        tab.setCustomView(tab.getCustomView());
    }

    private void setCustomView(String s) {
        // On the UI thread this runs at once, so the featured tab exists before initView returns;
        // from MyImageThread each tab is posted in the same order as the categories.
        requireActivity().runOnUiThread(() -> {
            @SuppressLint("ResourceType") View inflate1 = FrameLayout.inflate(requireContext(), R.layout.tab_movie, null);
            TextView textView = inflate1.findViewById(R.id.textView);
            textView.setText(s);
            //noinspection ConstantConditions
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(inflate1));
        });
    }

    /**
     * Uses the same p + 1 mapping as the banner click, so position is an index into mFigureList.
     */
    public void setMyThread(int position) {
        mTabLayout.selectTab(mTabLayout.getTabAt(position + 1));
    }

    @SuppressLint("NonConstantResourceId")
    protected static class MyAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<JSONObject> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, JSONObject item) {
            ImageView imageView = helper.getView(R.id.imageView);
            RequestOptions requestOptions = new RequestOptions().error(R.drawable.loading).placeholder(R.drawable.loading);
            // Loads the item's img URL and shows the loading drawable as placeholder, error image
            // and thumbnail.
            Glide.with(imageView).load(item.getString("img")).apply(requestOptions).thumbnail(Glide.with(imageView).load(R.drawable.loading)).into(imageView);
        }
    }

    private class OnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabColor(tab, R.color.background_color, R.color.white);
            // The old items are cleared before any new page arrives, and the generation bump below
            // makes pages still in flight for the previous tab get dropped.
            mDataList.clear();
            mMyAdapter.notifyDataSetChanged();
            mGeneration++;
            mSkip = 0;
            int position = tab.getPosition();
            if (position == 0) {
                category = "";
            } else {
                // tab 0 is the featured tab, the rest follow mFigureList
                category = mFigureList.get(position - 1).getId();
            }
            MyThread myThread = new MyThread();
            myThread.start();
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
     * Fetches the category list; any exception stops the loop, so only the categories before the
     * failure get an entry and a tab.
     */
    private class MyImageThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                String body = Objects.requireNonNull(OKHttpUtil.Get("http://service.picasso.adesk.com/v1/vertical/category").body()).string();
                JSONObject jsonObject = JSON.parseObject(body).getJSONObject("res");
                JSONArray jsonArray = jsonObject.getJSONArray("category");
                for (int i = 0; i < jsonArray.size(); i++) {
                    String cover = jsonArray.getJSONObject(i).getString("cover");
                    String name = jsonArray.getJSONObject(i).getString("name");
                    String count = jsonArray.getJSONObject(i).getString("count");
                    String id = jsonArray.getJSONObject(i).getString("id");
                    ShufflingFigure shufflingFigure = new ShufflingFigure();
                    // The id is stored as a path segment, which MyThread inserts between the base
                    // path and the vertical suffix.
                    shufflingFigure.setId("/category/" + id);
                    shufflingFigure.setImage(cover);
                    shufflingFigure.setTitle(name);
                    shufflingFigure.setComment("共 " + count + " 张精美" + name + "类壁纸");
                    // The entry is added before its tab is posted, so by the time that tab can be
                    // selected, mFigureList.get(position - 1) already exists.
                    mFigureList.add(shufflingFigure);
                    setCustomView(name);
                }
                requireActivity().runOnUiThread(() -> mImageAdapter.notifyDataSetChanged());
                ((Wallpaper_Classify_Fragment) WallpaperActivity.fragments[1]).setNotifyDataSetChanged();
            } catch (Exception e) {
                System.out.println("出错了");
            }
        }
    }

    private class MyThread extends Thread {
        /**
         * Captured when the thread is constructed on the UI thread, so it records the selection
         * that asked for this page.
         */
        private final int mRequest = mGeneration;

        @Override
        public void run() {
            super.run();
            try {
                // Clears any earlier end-of-list state so the footer can load again after
                // switching tabs.
                requireActivity().runOnUiThread(() -> mSmartRefreshLayout.setNoMoreData(false));
                // For the featured tab category is empty; for a category it holds the stored path,
                // and with limit 30 the third page asks for skip=60.
                String url1 = "https://service.picasso.adesk.com/v1/vertical" + category + "/vertical?limit=" + mLimit + "&skip=" + mSkip + "&order=new";
                String body = Objects.requireNonNull(OKHttpUtil.Get(url1).body()).string();
                JSONObject jsonObject = JSON.parseObject(body);
                JSONObject res = jsonObject.getJSONObject("res");
                JSONArray vertical = res.getJSONArray("vertical");
                // An empty page marks the end of the list, and the footer stops offering more.
                if (vertical.size() == 0) {
                    requireActivity().runOnUiThread(() -> mSmartRefreshLayout.finishLoadMoreWithNoMoreData());
                } else {
                    List<JSONObject> page = new ArrayList<>();
                    for (int i = 0; i < vertical.size(); i++) {
                        // Items are collected on this background thread and appended to the
                        // adapter on the UI thread.
                        page.add(vertical.getJSONObject(i));
                    }
                    requireActivity().runOnUiThread(() -> mSmartRefreshLayout.finishLoadMore());
                    requireActivity().runOnUiThread(() -> {
                        // A page fetched for an earlier tab reaches this check with a stale
                        // generation and is discarded, while its footer is still finished.
                        if (mRequest == mGeneration) {
                            mMyAdapter.addData(page);
                        }
                    });
                }
            } catch (Exception e) {
                System.out.println("出错了");
            }
        }
    }
}
