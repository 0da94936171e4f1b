/*
 * Hosts a two-page search screen for the history table named by the "tableName" intent extra: page
 * 0 shows hot searches and page 1 shows saved records, and two tab cards switch between the pages
 * and swap colors. A typed or tapped keyword goes through setSearch, which opens the matching
 * exhibit screen, stores the keyword as the newest row in the table and updates the record page.
 * The record fragment in fragments[1] is shared state that the clear button and setSearch call
 * into directly.
 */
package com.kd.jx.activity.search;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.kd.jx.R;
import com.kd.jx.activity.movie.Movie_Exhibit_Activity;
import com.kd.jx.activity.music.Music_Exhibit_Activity;
import com.kd.jx.sql.MySqlite;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;

public class SearchActivity extends AppCompatActivity {

    //页面
    private final Fragment[] fragments = new Fragment[]{
            new Search_Hot_Fragment(),//热搜
            new Search_Record_Fragment()//记录
    };

    /**
     * Names both the SQLite table and the search kind; jumpPage and the fragments compare it with
     * the movie_history and music_history strings.
     */
    public String tableName;

    //数据库
    private MySqlite sqlite;

    private ViewPager2 viewPage2;
    private EditText search_edit;
    private CardView clear_history;

    private CardView search_history;
    private ImageView search_history_image;
    private TextView search_history_text;

    private CardView hot_search;
    private ImageView hot_search_image;
    private TextView hot_search_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        init();
        Config();
        Click();
    }

    //初始化
    private void init() {
        StatusBarUtil.setDefaultStatusBar(this);

        tableName = getIntent().getStringExtra("tableName");
        sqlite = new MySqlite(this);

        viewPage2 = findViewById(R.id.viewPage2);
        search_edit = findViewById(R.id.search_edit);
        clear_history = findViewById(R.id.clear_history);

        search_history = findViewById(R.id.search_history);
        search_history_image = findViewById(R.id.search_history_image);
        search_history_text = findViewById(R.id.search_history_text);

        hot_search = findViewById(R.id.hot_search);
        hot_search_image = findViewById(R.id.hot_search_image);
        hot_search_text = findViewById(R.id.hot_search_text);
    }

    //配置
    public void Config() {
        // A limit of 2 covers both pages, so the record fragment is created up front and its list
        // and adapter exist when setSearch or the clear button call into it.
        viewPage2.setOffscreenPageLimit(2);

        // After recreation the pager restores its own pages, so the array takes those instances.
        for (int i = 0; i < fragments.length; i++) {
            // FragmentStateAdapter tags each page "f" plus its item id, and the default id is the
            // position, so this looks up "f0" and "f1".
            Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }

        viewPage2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the shared array entry, so later casts of fragments[1] reach the same
                // instance the pager shows.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        //切换
        viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        clear_history.setVisibility(View.GONE);
                        hide_Tab(R.color.white, R.color.background_color);
                        break;
                    case 1:
                        clear_history.setVisibility(View.VISIBLE);
                        hide_Tab(R.color.background_color, R.color.white);
                        break;
                }
            }
        });
    }

    /**
     * Paints the two tab cards as mirror images: the history card gets background as its card
     * color and foreground on its icon and text, and the hot card gets the reverse. For page 0,
     * history is white with background_color content while hot is background_color with white
     * content; page 1 swaps them.
     */
    private void hide_Tab(int background, int foreground) {
        search_history.setCardBackgroundColor(ContextCompat.getColor(getApplicationContext(), background));
        search_history_image.setColorFilter(ContextCompat.getColor(getApplicationContext(), foreground));
        search_history_text.setTextColor(ContextCompat.getColor(getApplicationContext(), foreground));

        hot_search.setCardBackgroundColor(ContextCompat.getColor(getApplicationContext(), foreground));
        hot_search_image.setColorFilter(ContextCompat.getColor(getApplicationContext(), background));
        hot_search_text.setTextColor(ContextCompat.getColor(getApplicationContext(), background));
    }


    //点击事件
    public void Click() {

        //返回
        findViewById(R.id.revert).setOnClickListener(v -> finish());

        //切换Tab
        hot_search.setOnClickListener(v -> viewPage2.setCurrentItem(0));
        search_history.setOnClickListener(v -> viewPage2.setCurrentItem(1));

        //自带搜索样式
        search_edit.setOnEditorActionListener((view, keyCode, event) -> {
            // The second parameter is the editor action id; only IME_NULL, as sent for an Enter
            // key, triggers a search, and returning false leaves default handling in place.
            if (keyCode == EditorInfo.IME_NULL) {
                search();
            }
            return false;
        });

        //搜索
        findViewById(R.id.search).setOnClickListener(v -> search());
        //清除记录
        findViewById(R.id.clear_history).setOnClickListener(v -> {
            // Drops every stored record for this kind and then empties the record page's list, so
            // storage and display agree.
            sqlite.deleteTable(tableName);
            ((Search_Record_Fragment) fragments[1]).clearData_list();
            ToastUtil.show(this, "清除成功");
        });
    }

    //搜索
    private void search() {
        String keyword = search_edit.getText().toString();
        //判断是否为空
        if (!keyword.equals("")) {
            setSearch(keyword);
        } else {
            ToastUtil.show(this, "请输入内容搜索");
        }
    }

    //保存记录
    protected void setSearch(String keyword) {
        jumpPage(keyword);

        // Deleting any earlier row with this name before inserting keeps a single row per keyword,
        // with a repeated search re-added as the newest row.
        sqlite.delete(tableName, "name", keyword);
        //添加记录
        ContentValues values = new ContentValues();
        values.put("name", keyword);
        sqlite.insert(tableName, values);
        //刷新数据
        ((Search_Record_Fragment) fragments[1]).setData_list(keyword);
    }

    //跳转页面
    public void jumpPage(String keyword) {
        Intent intent = null;
        // Picks the target screen by matching tableName to the movie or music history string; if
        // neither matches, intent stays null and nothing opens, while setSearch still saves the
        // keyword.
        if (tableName.equals(getString(R.string.movie_history))) {
            intent = new Intent(this, Movie_Exhibit_Activity.class);
        } else if (tableName.equals(getString(R.string.music_history))) {
            intent = new Intent(this, Music_Exhibit_Activity.class);
        }
        if (intent != null) {
            intent.putExtra("keyword", keyword);
            startActivity(intent);
        }
    }
}
