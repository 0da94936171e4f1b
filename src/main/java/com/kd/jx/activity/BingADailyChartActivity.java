/*
 * Fetches the Bing homepage model JSON on a background thread and turns each MediaContents entry
 * into a Bing record holding a title, a headline and an absolute wallpaper URL. It then wires the
 * arrow and long-press handlers and shows the current entry. currentPage is the shared index that
 * both arrows move, wrapping around the ends of the list. On any failure the partial list is
 * cleared and a new thread retries after a second while the activity is alive.
 */
package com.kd.jx.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.kd.jx.R;
import com.kd.jx.pojo.Bing;
import com.kd.jx.utils.DialogUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class BingADailyChartActivity extends AppCompatActivity {

    /**
     * Filled by the worker thread, then read by the click handlers and switchPicture.
     */
    private List<Bing> listImage;

    private ImageView bingFigure;
    private ImageView previous;
    private ImageView next;
    private TextView title;
    private TextView headline;

    /**
     * Index of the shown entry in listImage; the arrows keep it within 0 to size minus 1.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_bingadailychart);

        init();

        MyThread myThread = new MyThread();

        myThread.start();
    }

    private void init() {

        StatusBarUtil.setStatusBarIsTransparent(this);

        listImage = new ArrayList<>();

        bingFigure = (ImageView) findViewById(R.id.bingFigure);

        previous = (ImageView) findViewById(R.id.previous);

        next = (ImageView) findViewById(R.id.next);

        title = (TextView) findViewById(R.id.title);

        headline = (TextView) findViewById(R.id.headline);
    }

    private void initClick() {

        previous.setOnClickListener((view) -> {

            // Wraps from the first entry to the last: with 8 entries, 0 becomes 8 here and then 7
            // after the decrement.
            if (currentPage == 0) {

                currentPage = listImage.size();
            }

            currentPage--;

            switchPicture();
        });

        next.setOnClickListener((view) -> {

            // Moving past the end returns to the start: with 8 entries, 7 becomes 8 and then 0.
            currentPage++;

            if (currentPage == listImage.size()) {

                currentPage = 0;
            }

            switchPicture();
        });

        bingFigure.setOnLongClickListener((view) -> {

            DialogUtil dialogUtil = new DialogUtil(BingADailyChartActivity.this);

            dialogUtil.create();

            dialogUtil.setWallpaperDisplay(listImage.get(currentPage).getWallpaper());

            dialogUtil.show();

            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    private void switchPicture() {

        // Views must be updated on the UI thread, and this is called from the worker thread.
        runOnUiThread(() -> {

            title.setText(listImage.get(currentPage).getTitle());

            headline.setText(listImage.get(currentPage).getHeadline());

            // Using the current drawable as the placeholder keeps the old picture visible until
            // the new one loads.
            Glide.with(bingFigure).load(listImage.get(currentPage).getWallpaper()).placeholder(bingFigure.getDrawable()).into(bingFigure);
        });
    }

    private class MyThread extends Thread {

        @Override
        public void run() {

            super.run();

            try {

                ResponseBody responseBody = Objects.requireNonNull(OKHttpUtil.Get("https://cn.bing.com/hp/api/model?mkt=zh-CN").body());

                JSONArray jsonArray = JSON.parseObject(responseBody.string()).getJSONArray("MediaContents");

                for (int i = 0; i < jsonArray.size(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("ImageContent");

                    String wallpaper = jsonObject.getJSONObject("Image").getString("Wallpaper");

                    // The API returns a path relative to the host, so the prefix makes the URL
                    // loadable.
                    wallpaper = "https://cn.bing.com" + wallpaper;

                    Bing bing = new Bing();

                    bing.setTitle(jsonObject.getString("Title"));

                    bing.setHeadline(jsonObject.getString("Headline"));

                    bing.setWallpaper(wallpaper);

                    listImage.add(bing);
                }

                // Listeners are set only after the list is filled, so taps during loading do
                // nothing.
                initClick();

                switchPicture();

            } catch (Exception e) {

                System.out.println("出错了");

                // 失败时丢弃本次已加的图片，一秒后开启新线程重新请求，页面关闭后不再请求
                listImage.clear();

                SystemClock.sleep(1000);

                // Retries repeat each second until a request succeeds or the activity is
                // destroyed.
                if (!isDestroyed()) new MyThread().start();

                this.interrupt();

            }
        }
    }
}
