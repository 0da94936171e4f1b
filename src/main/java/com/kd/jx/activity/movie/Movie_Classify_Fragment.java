/*
 * Shows a filterable, paged list of titles from a remote filter endpoint and opens
 * Movie_Exhibit_Activity with the tapped title. A top row of category tabs and four dependent rows
 * (type, years, region, sort) are built from a bundled raw JSON resource, where each dependent
 * row's labels for a category are picked by index. Selecting any tab updates the filter fields,
 * resets pageno to 1, bumps fetchGeneration, clears the list and starts a MyThread; load-more only
 * increments pageno. Worker results are posted through the host activity's UI thread and dropped
 * if the generation changed meanwhile.
 */
package com.kd.jx.activity.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.kd.jx.pojo.Exhibit;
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
	private TabLayout tabClassify, tabType, tabYears, tabRegion, tabSort;
	private RecyclerView recyclerView;
	private SmartRefreshLayout smartRefreshLayout;
	private List<Exhibit> dataList;
	private MyAdapter myAdapter;
	private JSONArray type;
	private JSONArray years;
	private JSONArray region;
	private JSONArray sort;
	/**
	 * Filter values placed in the query string; cat, year and area start empty and return to empty
	 * through initializeData and the 全部 tab.
	 */
	private String rank = "rankhot", cat = "", year = "", area = "";
	/**
	 * catid 2 pairs with index 0 of the dependent arrays, which addANewTab(0) loads at start; size
	 * is the number of rows asked for per page.
	 */
	private int catid = 2, size = 30, pageno = 1;
	/**
	 * Bumped on every filter selection so results of fetches started earlier are dropped.
	 */
	private int fetchGeneration;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.inflate = inflater.inflate(R.layout.fragment_movie_classify, container, false);
		// Tabs and their listeners are set up before the adapter exists, which works only because
		// no tab selection callback fires until the user taps.
		init();
		recyclerView();
		new MyThread().start();
		return inflate;
	}

	private void init() {
		initID();
		initializesReadData();
		initializeTabColor(tabClassify);
		initSelectedTabColor();
		addOnTabSelectedListener(tabClassify);
		initAddOnTabSelectedListener();
	}

	private void initID() {
		tabClassify = inflate.findViewById(R.id.tabClassify);
		tabType = inflate.findViewById(R.id.tabType);
		tabYears = inflate.findViewById(R.id.tabYears);
		tabRegion = inflate.findViewById(R.id.tabRegion);
		tabSort = inflate.findViewById(R.id.tabSort);
		recyclerView = inflate.findViewById(R.id.recyclerView);
		smartRefreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
	}


	private void recyclerView() {
		dataList = new ArrayList<>();
		myAdapter = new MyAdapter(R.layout.item_movie_classify, dataList);
		ImageView emptyView = new ImageView(requireContext());
		emptyView.setImageResource(R.drawable.listisempty);
		myAdapter.setEmptyView(emptyView);
		myAdapter.setAnimationEnable(true);
		recyclerView.setAdapter(myAdapter);
		smartRefreshLayout();
		myAdapter.setOnItemClickListener((adapter, view, position) -> {
			final Intent intent = new Intent(requireContext(), Movie_Exhibit_Activity.class);
			intent.putExtra("keyword", dataList.get(position).getTitle());
			startActivity(intent);
		});
	}

	private static class MyAdapter extends BaseQuickAdapter<Exhibit, BaseViewHolder> {

		public MyAdapter(int layoutResId, @Nullable List<Exhibit> data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(@NonNull BaseViewHolder baseViewHolder, Exhibit exhibit) {
			final ImageView img = (ImageView) baseViewHolder.findView(R.id.img);
			final RequestOptions options = new RequestOptions().
					error(R.drawable.loading).placeholder(R.drawable.loading);
			Glide.with(img)
					.load(exhibit.getImg()).apply(options)
					.thumbnail(Glide.with(img).load(R.drawable.loading))
					.into(img);
			baseViewHolder.setText(R.id.title, exhibit.getTitle());
			baseViewHolder.setText(R.id.web, exhibit.getWeb());
		}
	}

	private void smartRefreshLayout() {
		smartRefreshLayout.setEnableRefresh(false);
		smartRefreshLayout.setEnableLoadMore(true);
		ClassicsFooter classicsFooter = new ClassicsFooter(requireContext());
		classicsFooter.setPrimaryColor(ContextCompat.getColor(requireContext(), R.color.white));
		classicsFooter.setAccentColor(ContextCompat.getColor(requireContext(), R.color.background_color));
		classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
		smartRefreshLayout.setRefreshFooter(classicsFooter);
		smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
			pageno++;
			new MyThread().start();
		});
	}

	private class MyThread extends Thread {
		/**
		 * Captured when the thread is constructed on the UI thread, so it records the filter
		 * generation this request belongs to.
		 */
		private final int requestGeneration = fetchGeneration;

		@Override
		public void run() {
			super.run();
			try {
				requireActivity().runOnUiThread(() -> smartRefreshLayout.setNoMoreData(false));
				// pageno and the filter fields are read here on the worker thread, after any
				// load-more increment made before start.
				final JSONObject jsonObject = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get("https://api.web.360kan.com/v1/filter/list?catid=" + catid +
						"&rank=" + rank +
						"&cat=" + cat +
						"&year=" + year +
						"&area=" + area +
						"&size=" + size +
						"&pageno=" + pageno).body()).string());
				// A response without data ends paging for the current filters.
				if (jsonObject.get("data") != null) {
					final JSONArray movies = jsonObject.getJSONObject("data").getJSONArray("movies");
					final List<Exhibit> page = new ArrayList<>();
					for (int i = 0; i < movies.size(); i++) {
						final JSONObject object = movies.getJSONObject(i);
						final Exhibit exhibit = new Exhibit();
						// Ids are 1-based within each page and restart at 1 on the next page.
						exhibit.setId(i + 1);
						exhibit.setImg("https:" + object.getString("cdncover"));
						exhibit.setTitle(object.getString("title"));
						exhibit.setWeb(object.getString("comment"));
						page.add(exhibit);
					}
					requireActivity().runOnUiThread(() -> {
						// A newer filter selection has cleared the list, so rows from the older
						// request are discarded.
						if (requestGeneration != fetchGeneration) return;
						dataList.addAll(page);
						smartRefreshLayout.finishLoadMore();
						myAdapter.notifyDataSetChanged();
					});
				} else {
					requireActivity().runOnUiThread(() -> {
						if (requestGeneration == fetchGeneration) smartRefreshLayout.finishLoadMoreWithNoMoreData();
					});
				}
			} catch (Exception e) {
				System.out.println("出错了");
				// report the failure so the next load-more pull requests this page again
				final FragmentActivity activity = getActivity();
				if (activity != null) {
					activity.runOnUiThread(() -> {
						if (requestGeneration != fetchGeneration) return;
						pageno--;
						smartRefreshLayout.finishLoadMore(false);
					});
				}
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Rebuilds the four dependent rows for the category whose index is given. Listeners are
	 * cleared before the tabs are removed and re-added, because adding to an empty TabLayout
	 * selects its first tab and would otherwise fire onTabSelected and start extra fetches;
	 * listeners are attached again only after the rows are rebuilt.
	 */
	private void removeNew(int tavLayout) {
		initializeData();
		clearOnTabSelectedListeners();
		removeAllTabs();
		addANewTab(tavLayout);
		setScrollX();
		initAddOnTabSelectedListener();
		initSelectedTabColor();
	}

	/**
	 * Index o picks one inner array from each of the four dependent arrays, e.g. o = 1 loads the
	 * labels used with catid 1.
	 */
	private void addANewTab(int o) {
		for (Object t : type.getJSONArray(o)) {
			newTab(tabType, t.toString());
		}
		for (Object y : years.getJSONArray(o)) {
			newTab(tabYears, y.toString());
		}
		for (Object y : region.getJSONArray(o)) {
			newTab(tabRegion, y.toString());
		}
		for (Object s : sort.getJSONArray(o)) {
			newTab(tabSort, s.toString());
		}
	}

	/**
	 * Reads the raw JSON's data object; its keys hold the category labels and four arrays of
	 * per-category label arrays. Any read or parse error is only printed.
	 */
	private void initializesReadData() {
		try {
			final String json = FileRawUtil.readRawFile(getResources().openRawResource(R.raw.movie));
			final JSONObject parseObject = JSON.parseObject(json).getJSONObject("data");
			final JSONArray classify = parseObject.getJSONArray("分类");
			type = parseObject.getJSONArray("类型");
			years = parseObject.getJSONArray("年代");
			region = parseObject.getJSONArray("地区");
			sort = parseObject.getJSONArray("排序");
			for (Object c : classify) {
				newTab(tabClassify, c.toString());
			}
			addANewTab(0);
		} catch (Exception e) {
			System.out.println("出错了");
		}
	}

	/**
	 * Resets the filter fields to defaults when the category changes; catid is set separately by
	 * the caller.
	 */
	private void initializeData() {
		rank = "rankhot";
		cat = "";
		year = "";
		area = "";
	}

	/**
	 * Each tab gets a tab_movie custom view; its text is read back on selection and used as the
	 * filter value.
	 */
	private void newTab(TabLayout tabLayout, String string) {
		final LayoutInflater inflater = LayoutInflater.from(requireContext());
		View view = inflater.inflate(R.layout.tab_movie, null);
		TextView textView = view.findViewById(R.id.textView);
		textView.setText(string);
		tabLayout.addTab(tabLayout.newTab().setCustomView(view));
	}

	/**
	 * Adds one listener per row; the captured tabLayout tells which row was tapped.
	 */
	private void addOnTabSelectedListener(TabLayout tabLayout) {
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				final TextView textView = CustomView(tab, R.color.background_color, R.color.white);
				final String tabName = textView.getText().toString();
				// The tapped label first becomes the value for its row; the switch below can
				// override it, e.g. 更早 in the years row is replaced with lt_year.
				if (tabLayout == tabType) {
					cat = tabName;
				}
				if (tabLayout == tabYears) {
					year = tabName;
				}
				if (tabLayout == tabRegion) {
					area = tabName;
				}
				// Category labels set catid and rebuild the rows with a matching index: catid 1
				// uses index 1, 2 uses 0, 3 uses 2 and 4 uses 3. Sort labels only set rank, and a
				// label matching no case keeps just the value set above.
				switch (tabName) {
					case "电影":
						catid = 1;
						removeNew(1);
						break;
					case "电视剧":
						catid = 2;
						removeNew(0);
						break;
					case "综艺":
						catid = 3;
						removeNew(2);
						break;
					case "动漫":
						catid = 4;
						removeNew(3);
						break;
					case "更早":
						year = "lt_year";
						break;
					case "全部":
						if (tabLayout == tabType) {
							cat = "";
						}
						if (tabLayout == tabYears) {
							year = "";
						}
						if (tabLayout == tabRegion) {
							area = "";
						}
						break;
					case "最近热映":
						rank = "rankhot";
						break;
					case "最受好评":
						rank = "rankpoint";
						break;
					case "最近上映":
						rank = "ranklatest";
						break;
				}
				// The generation is bumped before the list is cleared, so any fetch still running
				// for the old filters is ignored when it posts back.
				pageno = 1;
				fetchGeneration++;
				dataList.clear();
				requireActivity().runOnUiThread(() -> myAdapter.notifyDataSetChanged());
				new MyThread().start();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// Restores the unselected white card and black text.
				CustomView(tab, R.color.white, R.color.black);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Highlights tab 0 of each dependent row, the tab selected after a rebuild.
	 */
	private void initSelectedTabColor() {
		initializeTabColor(tabType);
		initializeTabColor(tabYears);
		initializeTabColor(tabRegion);
		initializeTabColor(tabSort);
	}

	/**
	 * Colors the first tab of the row as selected; the row must already hold at least one tab with
	 * a custom view or requireNonNull throws.
	 */
	private void initializeTabColor(TabLayout tabLayout) {
		final TabLayout.Tab tab = tabLayout.getTabAt(0);
		final View customView = Objects.requireNonNull(tab).getCustomView();
		final CardView cardView = Objects.requireNonNull(customView).findViewById(R.id.cardView);
		final TextView textView = Objects.requireNonNull(customView).findViewById(R.id.textView);
		cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color));
		textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
		tab.setCustomView(customView);
	}

	/**
	 * Recolors the tab's card and text with the given color resources and returns its text view so
	 * the caller can read the label.
	 */
	private TextView CustomView(TabLayout.Tab tab, int bc, int tc) {
		final View customView = tab.getCustomView();
		final CardView cardView = Objects.requireNonNull(customView).findViewById(R.id.cardView);
		final TextView textView = Objects.requireNonNull(customView).findViewById(R.id.textView);
		cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), bc));
		textView.setTextColor(ContextCompat.getColor(requireContext(), tc));
		tab.setCustomView(customView);
		return textView;
	}


	private void initAddOnTabSelectedListener() {
		addOnTabSelectedListener(tabType);
		addOnTabSelectedListener(tabYears);
		addOnTabSelectedListener(tabRegion);
		addOnTabSelectedListener(tabSort);
	}

	private void clearOnTabSelectedListeners() {
		tabType.clearOnTabSelectedListeners();
		tabYears.clearOnTabSelectedListeners();
		tabRegion.clearOnTabSelectedListeners();
		tabSort.clearOnTabSelectedListeners();
	}

	private void removeAllTabs() {
		tabType.removeAllTabs();
		tabYears.removeAllTabs();
		tabRegion.removeAllTabs();
		tabSort.removeAllTabs();
	}

	/**
	 * Scrolls each rebuilt row back to its start.
	 */
	private void setScrollX() {
		tabType.setScrollX(0);
		tabYears.setScrollX(0);
		tabRegion.setScrollX(0);
		tabSort.setScrollX(0);
	}
}
