/*
 * Shows a full-screen slideshow of daily wallpaper entries fetched from a remote JSON API.
 * onCreate binds the views and starts a background thread. That thread reads the MediaContents
 * array, turns each ImageContent into a Bing record in listImage, then wires the buttons and shows
 * the entry at currentPage. The previous and next buttons wrap currentPage around the list, and
 * switchPicture redraws the title, headline and image on the UI thread. A long press offers to
 * download the current wallpaper, and click handlers are attached only after a successful fetch.
 */
package com.kd.jx.ui.program;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.InputType;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.base.jx.dialog.ListTextDialog;
import com.base.jx.utils.FunUtils;
import com.base.jx.utils.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kd.jx.R;
import com.kd.jx.pojo.Bing;
import com.kd.jx.utils.OKHttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class BingADailyChartActivity extends AppCompatActivity {

    /**
     * Index into listImage of the entry on screen, kept in the range 0 to size-1 by the
     * wrap-around in the click handlers.
     */
    private int currentPage = 0;//当前页码
    private List<Bing> listImage;//图片数据集合
    private ImageView bingFigure;//背景
    private ImageView previous;//上一张
    private ImageView next;//下一张
    private TextView title;//标题
    private TextView headline;//标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_bingadailychart);

        //初始化
        init();

        //开始获取
        BingADailyChartActivity.MyThread newcomerWelfareThread = new BingADailyChartActivity.MyThread();
        newcomerWelfareThread.start();
    }

    private void init() {
        StatusBarUtils.INSTANCE.hideBar(BingADailyChartActivity.this);
        listImage = new ArrayList<>();
        bingFigure = findViewById(R.id.bingFigure);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        title = findViewById(R.id.title);
        headline = findViewById(R.id.headline);
    }

    private void initClick() {

        previous.setOnClickListener((v) -> {
            // Wraps backward: from index 0 it jumps to size so the decrement lands on the last
            // entry, e.g. with 8 entries 0 becomes 8 and then 7.
            if (currentPage == 0) {
                currentPage = listImage.size();
            }
            currentPage--;
            switchPicture();
        });

        next.setOnClickListener((v) -> {
            currentPage++;
            // Wraps forward: with 8 entries, index 7 becomes 8, which equals the size and is reset
            // to 0.
            if (currentPage == listImage.size()) {
                currentPage = 0;
            }
            switchPicture();
        });

        bingFigure.setOnLongClickListener((v) -> {
            String url = listImage.get(currentPage).getWallpaper();
            // Asks for confirmation first; the confirm callback saves the wallpaper URL into the
            // DCIM directory, named by the current time in milliseconds with a jpg extension.
            FunUtils.INSTANCE.xPopup(this, new ListTextDialog(this, "提示", new String[]{"确定下载这张图片吗？"}, true, true, true, false,
                    Gravity.CENTER, "确定", "取消", InputType.TYPE_CLASS_TEXT, R.drawable.bg_dialog_white_radius_40, null, (s, popup) -> {
                FunUtils.INSTANCE.download(this, url, Environment.DIRECTORY_DCIM, String.valueOf(System.currentTimeMillis()), "jpg");
                return Unit.INSTANCE;
            })).show();
            // Returning false leaves the long press unconsumed.
            return false;
        });

    }

    // 切换图片
    private void switchPicture() {
        // Posted to the UI thread because the fetch thread calls this right after filling the
        // list.
        runOnUiThread(() -> {
            title.setText(listImage.get(currentPage).getTitle());
            headline.setText(listImage.get(currentPage).getHeadline());
            // The drawable already shown serves as the placeholder, so the old picture stays
            // visible until the new one has loaded.
            RequestBuilder<Drawable> builder = Glide.with(bingFigure).load(listImage.get(currentPage).getWallpaper()).placeholder(bingFigure.getDrawable());
            builder.into(bingFigure);
        });
    }

    private class MyThread extends Thread {

        @Override
        public void run() {
            super.run();
            try {
                // Blocking network call, which is why the fetch runs on this worker thread rather
                // than in onCreate.
                String Json = Objects.requireNonNull(OKHttpUtil.Get("https://cn.bing.com/hp/api/model?mkt=zh-CN").body()).string();
                JSONArray jsonArray = JSON.parseObject(Json).getJSONArray("MediaContents");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i).getJSONObject("ImageContent");
                    // Wallpaper holds only a path, so the host prefix is added to form an absolute
                    // URL.
                    String UrlImage = "https://cn.bing.com" + jsonObject.getJSONObject("Image").getString("Wallpaper");
                    Bing listAdd = new Bing();
                    listAdd.setTitle(jsonObject.getString("Title"));
                    listAdd.setHeadline(jsonObject.getString("Headline"));
                    listAdd.setWallpaper(UrlImage);
                    listImage.add(listAdd);
                }

                //任务完成  显示
                initClick();
                switchPicture();
            } catch (Exception e) {
                System.out.println("出错了");
                // A failure drops what this fetch added and starts a fresh fetch thread a second
                // later, until the screen is closed.
                listImage.clear();
                SystemClock.sleep(1000);
                if (!isDestroyed()) new BingADailyChartActivity.MyThread().start();
                this.interrupt();
            }

        }
    }
}
