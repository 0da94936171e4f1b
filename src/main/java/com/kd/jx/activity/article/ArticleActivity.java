/*
 * Reads random articles fetched from a web page as swipeable pages, styled by reading settings
 * kept in private preferences. A first-run marker file decides when default settings are written.
 * One fetch starts on creation and another each time the last page is selected, so pages are added
 * one at a time. Each fetch runs on its own thread, parses the page with XPath and adds one
 * article on the UI thread. The adapter rereads the settings on every bind, so DialogConfig can
 * change them and call setNotifyDataSetChanged and setBackground to apply them at once.
 */
package com.kd.jx.activity.article;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.pojo.Bing;
import com.kd.jx.utils.JsoupUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleActivity extends AppCompatActivity {

    private ViewPager2 mViewPager2; //页面
    private FrameLayout mBackground; //页面背景
    private List<Bing> mArticleList; //文章集合
    private MyAdapter myAdapter; //页面适配器
    /**
     * Public because DialogConfig reads and edits these same preferences.
     */
    public SharedPreferences mSharedPreferences; //储存文章页面的一些设置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        init();
        initView();
        new MyThread().start();
    }


    //获取控件
    private void init() {
        mSharedPreferences = getSharedPreferences("ArticleActivity", MODE_PRIVATE);
        mArticleList = new ArrayList<>();
        mViewPager2 = findViewById(R.id.mViewPager2);
        mBackground = findViewById(R.id.background);

        createAFileAndInitializationData();
        setBackground();
    }

    //初始化控件
    private void initView() {
        myAdapter = new MyAdapter(R.layout.item_article, mArticleList);
        mViewPager2.setAdapter(myAdapter);

        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reaching the last page starts the next fetch. For example, with three pages
                // loaded, selecting index 2 adds a fourth page when it arrives.
                if (position == mArticleList.size()-1) {
                    new MyThread().start();
                }
            }
        });
    }

    //第一次打开时创建一个标记文件并初始化设置数据
    private void createAFileAndInitializationData() {
        // The file only marks that defaults have been written; its content is never read.
        File file = new File(getExternalFilesDir(null).getAbsolutePath() + "/article");
        try {
            if (!file.exists()) {
                boolean newFile = file.createNewFile();
                System.out.println(newFile ? "创建文件成功" : "创建文件失败");
                SharedPreferences.Editor edit = mSharedPreferences.edit();
                edit.clear();
                // Defaults are 16 for text size, 40 for line spacing, 0 for letter spacing and a
                // white background; the reset button in DialogConfig writes the same values.
                edit.putInt("ArticleSizeOf", 16);
                edit.putInt("ArticleLineSpacing", 40);
                edit.putInt("ArticleSpaceBetween", 0);
                edit.putInt("ArticleBackground", R.color.white);
                // commit writes synchronously, so setBackground, called next in init, already sees
                // these values.
                boolean commit = edit.commit();
                System.out.println(commit ? "初始化数据成功" : "初始化数据失败");
            }
        } catch (Exception e) {
            System.out.println("出错了");
        }
    }

    //刷新页面
    public void setNotifyDataSetChanged(){
        myAdapter.notifyDataSetChanged();
    }

    //设置背景
    public void setBackground(){
        int anInt = mSharedPreferences.getInt("ArticleBackground", R.color.white);
        // The second argument is true for every background except black.
        StatusBarUtil.immersiveStatusBarNavigationBar(this, anInt != R.color.black);
        mBackground.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), anInt));
    }

    /**
     * Runs the network fetch off the UI thread, then posts the list update and adapter refresh back to it.
     * A failure adds no page and tells the user, since a first fetch that fails leaves no page to
     * swipe to for another.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // The title, author line and paragraphs come from fixed XPath paths under the
                // article_show element.
                Element bodyer = JsoupUtil.Get("https://meiriyiwen.com/random").body();
                String title = bodyer.selectXpath("//*[@id='article_show']/h1").text();
                String headline = bodyer.selectXpath("//*[@id='article_show']/p/span").text();
                Elements elements = bodyer.selectXpath("//*[@id='article_show']/div[1]/p");
                Bing list = new Bing();
                list.setTitle(title);
                list.setHeadline(headline);
                StringBuilder text = new StringBuilder();
                for (Element element : elements) {
                    String element1 = element.text();
                    if (!element1.equals("")) {
                        // Each non-empty paragraph gets four tabs as an indent and a blank line
                        // after it; empty paragraphs are dropped.
                        text.append("\t\t\t\t").append(element1).append("\n\n");
                    }
                }
                // The article body text is stored in the wallpaper field.
                list.setWallpaper(String.valueOf(text));
                // The list is changed on the UI thread, where the adapter reads it.
                runOnUiThread(() -> {
                    mArticleList.add(list);
                    myAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                System.out.println("出错了");
                ToastUtil.show(ArticleActivity.this, "获取数据失败，请返回重试");
            }
        }
    }

    //适配器
    private class MyAdapter extends BaseQuickAdapter<Bing, BaseViewHolder> {

        /**
         * The adapter is an inner class, not a static one, because binding reads the activity's
         * preferences and resources.
         */
        public MyAdapter(int layoutResId, @Nullable List<Bing> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Bing bing) {
            TextView title = holder.findView(R.id.title);
            TextView author = holder.findView(R.id.author);
            TextView content = holder.findView(R.id.content);

            // Settings are read on every bind, so a refresh after DialogConfig changes them
            // restyles each page that is rebound.
            int anInt = mSharedPreferences.getInt("ArticleSizeOf", 16);
            int anInt1 = mSharedPreferences.getInt("ArticleLineSpacing", 40);
            int anInt2 = mSharedPreferences.getInt("ArticleSpaceBetween", 0);
            int anInt3 = mSharedPreferences.getInt("ArticleBackground", R.color.white);

            if (title != null && author != null && content != null) {
                title.setText(bing.getTitle());
                author.setText(bing.getHeadline());
                content.setText(bing.getWallpaper());

                title.setTextSize(anInt + 2);
                author.setTextSize(anInt - 2);
                content.setTextSize(anInt);

                // The stored line spacing is in dp and is converted to pixels for this display
                // before it is applied to the body.
                content.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, anInt1, getResources().getDisplayMetrics()),0f);

                // The stored value counts hundredths of an em, so a value of 5 gives 0.05.
                float l = anInt2 / 100f;
                title.setLetterSpacing(l);
                author.setLetterSpacing(l);
                content.setLetterSpacing(l);

                // A black background gets white text; any other background gets a black title and
                // font_color for the author line and body.
                if (anInt3 == R.color.black) {
                    int color = ContextCompat.getColor(getContext(), R.color.white);
                    title.setTextColor(color);
                    author.setTextColor(color);
                    content.setTextColor(color);
                }else {
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    author.setTextColor(ContextCompat.getColor(getContext(), R.color.font_color));
                    content.setTextColor(ContextCompat.getColor(getContext(), R.color.font_color));
                }
                // A long press on the body opens the settings dialog; returning false leaves the
                // press unconsumed.
                content.setOnLongClickListener(v -> {
                    DialogConfig dialogConfig = new DialogConfig(ArticleActivity.this);
                    dialogConfig.create();
                    dialogConfig.show();
                    return false;
                });
            }
        }
    }
}
