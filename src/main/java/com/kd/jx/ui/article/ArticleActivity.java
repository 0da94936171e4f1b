/*
 * Shows articles in a pager, one article per page. Articles are scraped from a fixed web page on a
 * background thread, added to the shared list on the main thread, and another fetch starts
 * whenever the last page is selected. Reading style (font size, line spacing, letter spacing,
 * background) lives in a private preferences file that DialogConfig edits. DialogConfig then calls
 * setNotifyDataSetChanged and setBackground so every page re-binds with the new values. The
 * settings are reset to defaults only when a marker file in the app's external files directory is
 * missing.
 */
package com.kd.jx.ui.article;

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

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleActivity extends AppCompatActivity {
    private ViewPager2 mViewPager2;
    /**
     * Changed only on the main thread; the fetch thread hands new items over through
     * runOnUiThread.
     */
    private List<Bing> mArticleList;
    private MyAdapter myAdapter;
    /**
     * Public so that DialogConfig uses this same preferences instance.
     */
    public SharedPreferences mSharedPreferences;
    private FrameLayout mBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        init();
        initView();
        MyThread myThread = new MyThread();
        myThread.start();
    }

    private void init() {
        // The preferences must be opened before createAFileAndInitializationData and
        // setBackground, which read or write them, and mBackground must be found before
        // setBackground paints it.
        mSharedPreferences = getSharedPreferences("ArticleActivity", MODE_PRIVATE);
        mArticleList = new ArrayList<>();
        mViewPager2 = findViewById(R.id.mViewPager2);
        mBackground = findViewById(R.id.background);
        createAFileAndInitializationData();
        setBackground();
    }

    private void initView() {
        myAdapter = new MyAdapter(R.layout.item_article, mArticleList);
        mViewPager2.setAdapter(myAdapter);
        //加载更多
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reaching the last page starts fetching one more article; for example, with one
                // article loaded, page 0 (size - 1 = 0) triggers the next fetch.
                if (position == (mArticleList.size() - 1))
                    new MyThread().start();
            }
        });
    }

    /**
     * Create a file and initializationData
     */
    private void createAFileAndInitializationData() {
        // The file is a first-run marker: while it exists, the stored reading settings are left
        // alone, and if it is missing they are cleared and reset to the defaults below.
        String path = getExternalFilesDir(null).getAbsolutePath() + "/article";
        File file = new File(path);
        try {
            if (!file.exists()) {
                boolean newFile = file.createNewFile();
                System.out.println(newFile ? "创建文件成功" : "创建文件失败");
                SharedPreferences.Editor edit = mSharedPreferences.edit();
                //清空数据
                edit.clear();
                //初始化字体大小
                edit.putInt("ArticleSizeOf", 16);
                //初始化行间距
                edit.putInt("ArticleLineSpacing", 40);
                //初始化字间距
                edit.putInt("ArticleSpaceBetween", 0);
                //初始化背景为白色
                edit.putInt("ArticleBackground", R.color.white);
                // commit returns whether the write succeeded, and that result is printed.
                boolean commit = edit.commit();
                System.out.println(commit ? "初始化数据成功" : "初始化数据失败");
            }
        } catch (Exception e) {
            System.out.println("出错了");
        }
    }

    /**
     * Called by DialogConfig after each setting change; it re-binds all items so that convert
     * reads the new preferences.
     */
    public void setNotifyDataSetChanged() {
        myAdapter.notifyDataSetChanged();
    }

    public void setBackground() {
        // The stored value is a color resource id, not a color, and is resolved with
        // ContextCompat.getColor. The status bar call receives true for every background except
        // black.
        int background = mSharedPreferences.getInt("ArticleBackground", R.color.white);
        //状态栏颜色
        StatusBarUtil.immersiveStatusBarNavigationBar(this, background != R.color.black);
        //背景颜色
        mBackground.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), background));
    }

    private class MyAdapter extends BaseQuickAdapter<Bing, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<Bing> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, Bing bing) {
            TextView title = baseViewHolder.findView(R.id.title);
            TextView author = baseViewHolder.findView(R.id.author);
            TextView content = baseViewHolder.findView(R.id.content);
            //从SharedPreferences中读取数据
            int fontSize = mSharedPreferences.getInt("ArticleSizeOf", 16);
            int lineSpacing = mSharedPreferences.getInt("ArticleLineSpacing", 40);
            int spaceBetween = mSharedPreferences.getInt("ArticleSpaceBetween", 0);
            int background = mSharedPreferences.getInt("ArticleBackground", R.color.white);

            if (title != null && author != null && content != null) {
                title.setText(bing.getTitle());
                author.setText(bing.getHeadline());
                content.setText(bing.getWallpaper());
                title.setTextSize(fontSize + 2);
                author.setTextSize(fontSize - 2);
                content.setTextSize(fontSize);
                //设置行间距
                content.setLineSpacing(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, getResources().getDisplayMetrics()),
                        0);
                //设置字间距
                float letterSpacing = spaceBetween / (float) 100;
                // Letter spacing is stored in hundredths of an em, so a stored 25 becomes 0.25.
                title.setLetterSpacing(letterSpacing);
                author.setLetterSpacing(letterSpacing);
                content.setLetterSpacing(letterSpacing);

                //设置颜色
                if (background == R.color.black) {
                    // A black background switches all three text views to white; every other
                    // background uses black for the title and font_color for the author and
                    // content.
                    content.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    author.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                } else {
                    title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    author.setTextColor(ContextCompat.getColor(getContext(), R.color.font_color));
                    content.setTextColor(ContextCompat.getColor(getContext(), R.color.font_color));
                }

                // Long-pressing the content opens the settings dialog with this activity as its
                // context, which DialogConfig requires.
                content.setOnLongClickListener((v) -> {
                    DialogConfig dialogConfig = new DialogConfig(ArticleActivity.this);
                    dialogConfig.create();
                    dialogConfig.show();
                    return false;
                });
            }
        }
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                String url = "https://meiriyiwen.com/random";
                Document document = JsoupUtil.Get(url);
                Element body = document.body();
                // The article is read from fixed XPath positions: the h1 is the title, the span is
                // the author line, and each paragraph under the first div is body text.
                String title = body.selectXpath("//*[@id='article_show']/h1").text();
                String headline = body.selectXpath("//*[@id='article_show']/p/span").text();
                Elements content = body.selectXpath("//*[@id='article_show']/div[1]/p");

                Bing bing = new Bing();
                bing.setTitle(title);
                bing.setHeadline(headline);
                StringBuilder stringBuilder = new StringBuilder();
                for (Element p : content) {
                    String text = p.text();
                    // Empty paragraphs are dropped; each kept paragraph is indented with four tabs
                    // and followed by a blank line.
                    if (!text.equals("")) {
                        stringBuilder.append("\t\t\t\t").append(text).append("\n\n");
                    }
                }
                // The body text goes into the wallpaper field, which convert shows as the page
                // content.
                bing.setWallpaper(String.valueOf(stringBuilder));
                // The list is changed and the adapter is told, both on the main thread.
                runOnUiThread(() -> {
                    mArticleList.add(bing);
                    myAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                // Any failure, such as a network error or an exception while parsing, ends this
                // fetch without adding an article.
                System.out.println("出错了");
                ToastUtil.show(ArticleActivity.this, "获取数据失败，请返回重试");
            }
        }
    }
}
