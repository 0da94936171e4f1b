/*
 * Hosts two fragment pages in a ViewPager2 with a tab strip whose labels come from tabText, plus a
 * back button and a search button that opens SearchActivity with a history table name.
 */
package com.kd.jx.activity.movie;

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
import com.kd.jx.activity.search.SearchActivity;
import com.kd.jx.utils.StatusBarUtil;

public class MovieActivity extends AppCompatActivity {

	private ViewPager2 viewPager;
	private TabLayout tabLayout;
	/**
	 * These instances are built once with the activity and returned by position from
	 * createFragment; tabText must match them index for index.
	 */
	private final Fragment[] fragments = {new Movie_Home_Fragment(), new Movie_Classify_Fragment()};
	private final String[] tabText = {"首页", "分类"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_movie);
		init();
		initMethods();
		initClick();
	}

	private void init() {
		StatusBarUtil.setDefaultStatusBar(this);
		viewPager = findViewById(R.id.ViewPager);
		tabLayout = findViewById(R.id.tabLayout);
	}

	private void initClick() {
		findViewById(R.id.quit).setOnClickListener(view -> finish());
		findViewById(R.id.search).setOnClickListener(view -> {
			final Intent intent = new Intent(this, SearchActivity.class);
			intent.putExtra("tableName", getString(R.string.movie_history));
			startActivity(intent);
		});
	}

	private void initMethods() {
		viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
		// This call replaces the default set just above; a limit of 2 keeps both pages alive while
		// the other is shown.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(new FragmentStateAdapter(this) {
			@NonNull
			@Override
			public Fragment createFragment(int position) {
				return fragments[position];
			}

			@Override
			public int getItemCount() {
				return fragments.length;
			}
		});
		// attach links the tabs to the pager and takes each label from tabText by position.
		new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabText[position])).attach();
	}
}
