/*
 * Shows a filterable list of titles, loaded one page at a time from a remote filter endpoint. Five
 * tab strips are built from a raw JSON resource, and the chosen category picks which inner array
 * of each filter list fills the type, year, region and sort strips. Selecting a tab sets the query
 * fields catid, rank, cat, year and area, resets pageno to 1, raises generation, clears the list
 * and starts a MyThread; load-more only raises pageno and starts another. Each MyThread records
 * generation when it is created, and its UI-thread update is skipped if a later selection has
 * raised it, so pages from an old filter never land in a new filter's list.
 */
package com.kd.jx.ui.movie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.kd.jx.dao.MovieFavorites;
import com.kd.jx.utils.FileRawUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Movie_Classify_Fragment extends Fragment {
    private View inflate;
    /**
     * Query values sent with every request; rank starts at the hot ranking, and the three empty
     * strings are sent as empty values until a tab sets them.
     */
    private String rank = "rankhot", cat="",year="",area="";
    /**
     * catid 2 is the category that filter row 0 serves, which is the row built first; size is the
     * page size sent to the endpoint.
     */
    private int catid = 2,size=30, pageno=1;

    private TabLayout tabClassify,tabType,tabYears,tabRegion,tabSort;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    private List<MovieFavorites> dataList;
    private MyAdapter myAdapter;
    /**
     * Raised on each new view and on each tab selection; worker threads compare it against their
     * recorded value before touching the list.
     */
    private int generation;

    /**
     * Each holds one inner array of labels per category index, read by addANewTab.
     */
    private JSONArray type,years,region,sort;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_movie_classify, container, false);

        // Reset because a fragment instance can outlive its view, and the fields would otherwise
        // keep the last selection.
        catid = 2;
        pageno = 1;
        initializeData();
        // Raised before the first fetch, so results from threads started for a previous view are
        // dropped.
        generation++;
        init();
        recyclerView();
        // Started only after recyclerView(), because the thread's UI update uses dataList and
        // myAdapter, which are created there.
        new MyThread().start();
        return inflate;
    }

    /**
     * Tabs are added before listeners are attached, so TabLayout's automatic selection of each
     * first tab does not start a fetch.
     */
    private void init(){
        initID();
        initializesReadData();
        initializeTabColor(tabClassify);
        initSelectedTabColor();
        addOnTabSelectedListener(tabClassify);
        initAddOnTabSelectedListener();
    }

    private void initID(){
        tabClassify = inflate.findViewById(R.id.tabClassify);
        tabType = inflate.findViewById(R.id.tabType);
        tabYears = inflate.findViewById(R.id.tabYears);
        tabRegion = inflate.findViewById(R.id.tabRegion);
        tabSort = inflate.findViewById(R.id.tabSort);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        smartRefreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
    }

    /**
     * Creates dataList and hands the same list to the adapter, so later addAll and clear calls on
     * it change what is shown.
     */
    private void recyclerView(){
        dataList=new ArrayList<>();
        myAdapter=new MyAdapter(R.layout.item_movie_classify,dataList);
        ImageView imageView = new ImageView(requireContext());
        imageView.setImageResource(R.drawable.listisempty);
        myAdapter.setEmptyView(imageView);
        myAdapter.setAnimationEnable(true);

        recyclerView.setAdapter(myAdapter);

        smartRefreshLayout();

        // Opens the detail screen and passes the tapped title as a search keyword.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(requireContext(), Movie_Exhibit_Activity.class);
            intent.putExtra("keyword",dataList.get(position).getTitle());
            startActivity(intent);
        });
    }

    private void smartRefreshLayout(){
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        ClassicsFooter classicsFooter = new ClassicsFooter(requireContext());
        classicsFooter.setPrimaryColor(ContextCompat.getColor(requireContext(), R.color.white));
        classicsFooter.setAccentColor(ContextCompat.getColor(requireContext(), R.color.background_color));
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        // Load-more keeps the current filter and does not raise generation, so the next page is
        // appended to the rows already shown.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageno++;
            new MyThread().start();
        });
    }

    /**
     * convert loads the cover with a loading image as placeholder, error image and thumbnail, then
     * sets the title and site texts.
     */
    private static class MyAdapter extends BaseQuickAdapter<MovieFavorites, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<MovieFavorites> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, MovieFavorites item) {
            ImageView img = (ImageView) helper.findView(R.id.img);
            RequestOptions requestOptions=new RequestOptions()
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading);

            Glide.with(img)
                    .load(item.getImage())
                    .apply(requestOptions)
                    .thumbnail(Glide.with(img).load(R.drawable.loading))
                    .into(img);
            helper.setText(R.id.title, item.getTitle());
            helper.setText(R.id.web, item.getSite());
        }
    }

    private class MyThread extends Thread{
        /**
         * The field initialiser runs in the constructor on the UI thread, so gen is the generation
         * at the moment the thread is created, not when it runs.
         */
        private final int gen = generation;
        @Override
        public void run() {
            super.run();
            try {
                // requireActivity throws if the fragment is detached; that throw lands in the
                // catch below, which ends the current load.
                requireActivity().runOnUiThread(() -> smartRefreshLayout.setNoMoreData(false));
                String url = String.format("https://api.web.360kan.com/v1/filter/list?catid=%s&rank=%s&cat=%s&year=%s&area=%s&size=%s&pageno=%s",
                        catid,rank,cat,year,area,size,pageno);
                JSONObject parseObject = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get(url,OKHttpUtil.request).body()).string());
                // A response without data is taken as the end of the results for this filter.
                if (parseObject.get("data")!=null){
                    JSONArray movies = parseObject.getJSONObject("data").getJSONArray("movies");
                    List<MovieFavorites> page = new ArrayList<>();
                    for (int i = 0; i < movies.size(); i++) {
                        JSONObject jsonObject = movies.getJSONObject(i);
                        // The first argument numbers rows from 1 within this page only; the cover
                        // value gets "https:" put in front to form the image URL.
                        page.add(new MovieFavorites(i+1,
                                jsonObject.getString("comment"),
                                "https:"+jsonObject.getString("cdncover"),
                                jsonObject.getString("title"),
                                null,
                                null));
                    }
                    requireActivity().runOnUiThread(() -> {
                        // A selection made while this request was running has raised generation,
                        // so this page belongs to an old filter and is dropped.
                        if (gen != generation) return;
                        dataList.addAll(page);
                        smartRefreshLayout.finishLoadMore();
                        myAdapter.notifyDataSetChanged();
                    });
                }
                else {
                    requireActivity().runOnUiThread(() -> {
                        if (gen == generation) smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    });
                }
            }catch (Exception e){
                System.out.println("出错了");
                // end the current load; the user can load again
                android.app.Activity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> smartRefreshLayout.finishLoadMore(false));
                this.interrupt();
            }
        }
    }

    /**
     * Rebuilds the four filter strips for category index num. Listeners are cleared before the
     * tabs are removed and attached again only after the new tabs are added, so removing and
     * adding tabs fires no selections and no fetches; the strings are reset to match the first
     * tabs, which are highlighted again.
     */
    private void removeNew(int num){
        initializeData();
        clearOnTabSelectedListeners();
        removeAllTabs();
        addANewTab(num);
        setScrollX();
        initAddOnTabSelectedListener();
        initSelectedTabColor();
    }

    /**
     * i is a category index from 0 to 3; the i-th inner array of each filter list gives the labels
     * for that strip, in order.
     */
    private void addANewTab(int i){
        JSONArray typeJSONArray = type.getJSONArray(i);
        for (Object o : typeJSONArray) {
            newTab(tabType,o.toString());
        }
        JSONArray yearsJSONArray = years.getJSONArray(i);
        for (Object o : yearsJSONArray) {
            newTab(tabYears,o.toString());
        }
        JSONArray regionJSONArray = region.getJSONArray(i);
        for (Object o : regionJSONArray) {
            newTab(tabRegion,o.toString());
        }
        JSONArray sortJSONArray = sort.getJSONArray(i);
        for (Object o : sortJSONArray) {
            newTab(tabSort,o.toString());
        }
    }

    /**
     * Reads the raw movie resource and keeps the four filter lists for later rebuilds; the
     * category strip is filled once here and never rebuilt.
     */
    private void initializesReadData(){
        try{
            JSONObject data = JSON.parseObject(FileRawUtil.readRawFile(getResources().openRawResource(R.raw.movie))).getJSONObject("data");
            JSONArray classifyJSONArray = data.getJSONArray("分类");
            type = data.getJSONArray("类型");
            years= data.getJSONArray("年代");
            region = data.getJSONArray("地区");
            sort = data.getJSONArray("排序");
            for (Object o : classifyJSONArray) {
                newTab(tabClassify,o.toString());
            }
            // Row 0 is loaded to match the initial catid of 2.
            addANewTab(0);
        }catch (Exception e){
            System.out.println("出错了");
        }
    }

    /**
     * Clears only the string filters; catid is kept, because a category change sets it itself.
     */
    private void initializeData(){
        rank = "rankhot";
        cat="";
        year="";
        area="";
    }

    private void newTab(TabLayout tabLayout, String text) {
        // Inflated without a parent because TabLayout attaches the view as the tab's custom view.
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.tab_movie, null);
        TextView textView = inflate.findViewById(R.id.textView);
        textView.setText(text);
        tabLayout.addTab(tabLayout.newTab().setCustomView(inflate));
    }

    private void addOnTabSelectedListener(TabLayout tabLayout){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // CustomView paints the tab in the selected colours and returns its TextView; the
                // label text then drives the query.
                CharSequence text = CustomView(tab, R.color.background_color, R.color.white).getText();
                String filtrate=text.toString();
                // On the type, year and region strips the label is used as the query value itself;
                // the switch below can then replace it, for example with lt_year.
                if (tabLayout==tabType) cat=filtrate;
                if (tabLayout==tabYears) year=filtrate;
                if (tabLayout==tabRegion) area=filtrate;
                switch (filtrate){
                    // Category labels set catid and rebuild the filter strips; removeNew also
                    // resets rank, cat, year and area.
                    case "电视剧" : catid=2; removeNew(0); break;
                    case "电影" : catid=1; removeNew(1); break;
                    case "综艺" : catid=3; removeNew(2); break;
                    case "动漫" : catid=4; removeNew(3); break;
                    case "最近热映" : rank="rankhot"; break;
                    case "最近上映" : rank="ranklatest"; break;
                    case "最受好评" : rank="rankpoint"; break;
                    case "更早" : year="lt_year"; break;
                    // The label "全部" on the type, year or region strip clears that strip's field,
                    // so no value is sent for it.
                    case "全部" :
                        if (tabLayout==tabType) cat="";
                        if (tabLayout==tabYears) year="";
                        if (tabLayout==tabRegion) area="";
                        break;
                }
                // Any selection restarts at page 1, and raising generation invalidates every
                // thread started before it.
                pageno=1;
                generation++;
                dataList.clear();
                // The listener already runs on the UI thread, so this only queues the notify that
                // empties the view.
                requireActivity().runOnUiThread(myAdapter::notifyDataSetChanged);
                new MyThread().start();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中状态
                CustomView(tab,R.color.white, R.color.black);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    /**
     * Highlights the first tab of each of the four filter strips, the one TabLayout selects by
     * default.
     */
    private void initSelectedTabColor(){
        initializeTabColor(tabType);
        initializeTabColor(tabYears);
        initializeTabColor(tabRegion);
        initializeTabColor(tabSort);
    }

    /**
     * Needs a first tab whose custom view holds cardView and textView; Objects.requireNonNull
     * throws if the strip is empty.
     */
    private void initializeTabColor(TabLayout tabLayout){
        TabLayout.Tab tabAt = tabLayout.getTabAt(0);
        View customView = Objects.requireNonNull(tabAt).getCustomView();
        CardView cardView = Objects.requireNonNull(customView).findViewById(R.id.cardView);
        TextView textView = Objects.requireNonNull(customView).findViewById(R.id.textView);
        cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color));
        textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        tabAt.setCustomView(customView);
    }

    /**
     * Paints one tab's card and text with the given colour resources and returns its TextView, so
     * callers can read the label.
     */
    private TextView CustomView(TabLayout.Tab tab, int backgroundResource, int color){
        View customView = tab.getCustomView();
        CardView cardView = Objects.requireNonNull(customView).findViewById(R.id.cardView);
        TextView textView = Objects.requireNonNull(customView).findViewById(R.id.textView);
        cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), backgroundResource));
        textView.setTextColor(ContextCompat.getColor(requireContext(),color));
        tab.setCustomView(customView);
        return textView;
    }

    private void initAddOnTabSelectedListener(){
        addOnTabSelectedListener(tabType);
        addOnTabSelectedListener(tabYears);
        addOnTabSelectedListener(tabRegion);
        addOnTabSelectedListener(tabSort);
    }

    /**
     * Only the four filter strips are cleared; the category strip keeps its listener.
     */
    private void clearOnTabSelectedListeners(){
        tabType.clearOnTabSelectedListeners();
        tabYears.clearOnTabSelectedListeners();
        tabRegion.clearOnTabSelectedListeners();
        tabSort.clearOnTabSelectedListeners();
    }

    private void removeAllTabs(){
        tabType.removeAllTabs();
        tabYears.removeAllTabs();
        tabRegion.removeAllTabs();
        tabSort.removeAllTabs();
    }

    /**
     * Scrolls each rebuilt strip back to its start, so its first tab is in view.
     */
    private void setScrollX(){
        tabType.setScrollX(0);
        tabYears.setScrollX(0);
        tabRegion.setScrollX(0);
        tabSort.setScrollX(0);
    }
}
