/*
 * Builds the home page: a grid of buttons that each open a feature activity, a top background
 * image loaded with Glide, and a line of verse fetched from the network. onCreateView inflates the
 * layout, wires the listeners in init and starts a MyThread to load the verse; tapping the verse
 * starts another fetch. The fetch runs off the main thread and posts its text back to the
 * TextView.
 */
package com.kd.jx.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.kd.jx.R;
import com.kd.jx.activity.article.ArticleActivity;
import com.kd.jx.activity.live.LiveActivity;
import com.kd.jx.activity.movie.MovieActivity;
import com.kd.jx.activity.music.MusicActivity;
import com.kd.jx.activity.parsing.ParsingActivity;
import com.kd.jx.activity.program.BingADailyChartActivity;
import com.kd.jx.activity.program.xin.XinPianChangActivity;
import com.kd.jx.activity.resource.ResourceActivity;
import com.kd.jx.activity.tool.ToolActivity;
import com.kd.jx.activity.wallpaper.WallpaperActivity;
import com.kd.jx.utils.OKHttpUtil;

import java.util.Objects;

import org.jsoup.Jsoup;

public class Home extends Fragment implements View.OnClickListener {
    private TextView verse;
    /**
     * Root view is kept so init can find its children after inflation.
     */
    private View inflate;

    @Override//加载Home视图
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_home, container, false);
        init();
        // The network fetch needs its own thread, since Android rejects network calls on the main
        // thread.
        new MyThread().start();
        return inflate;
    }

    private void init() {
        ImageView atTopOfBackground = inflate.findViewById(R.id.atTopOfBackground);//获取加载图片的信息
        // The image address is read from the string resource top.
        Glide.with(atTopOfBackground).load(getString(R.string.top)).into(atTopOfBackground);
        verse = inflate.findViewById(R.id.verse);
        verse.setOnClickListener(this);
        // Each id must exist in fragment_home, or findViewById returns null and setting the
        // listener throws; each one also has a matching case in onClick.
        int[] id = new int[]{R.id.movie, R.id.music, R.id.article, R.id.wallpaper, R.id.live,
                R.id.parsing, R.id.resource,R.id.tool,R.id.xinPianChang,R.id.bingADailyChart};//获取所有按钮的id
        for (int i : id) {
            inflate.findViewById(i).setOnClickListener(this);//给所有按钮设置监听器
        }
    }

    @Override
    public void onClick(View view) {//监听器
        // Tapping the verse reloads it; every other case opens one activity from the hosting
        // activity.
        switch (view.getId()) {
            case R.id.verse:
                new MyThread().start();
                break;
            case R.id.movie:
                startActivity(new Intent(requireActivity(), MovieActivity.class));
                break;
            case R.id.music:
                startActivity(new Intent(requireActivity(), MusicActivity.class));
                break;
            case R.id.wallpaper:
                startActivity(new Intent(requireActivity(), WallpaperActivity.class));
                break;
            case R.id.parsing:
                startActivity(new Intent(requireActivity(), ParsingActivity.class));
                break;
            case R.id.live:
                startActivity(new Intent(requireActivity(), LiveActivity.class));
                break;
            case R.id.article:
                startActivity(new Intent(requireActivity(), ArticleActivity.class));
                break;
            case R.id.resource:
                startActivity(new Intent(requireActivity(), ResourceActivity.class));
                break;
            case R.id.xinPianChang:
                startActivity(new Intent(requireActivity(), XinPianChangActivity.class));
                break;
            case R.id.tool:
                startActivity(new Intent(requireActivity(), ToolActivity.class));
                break;
            case R.id.bingADailyChart:
                startActivity(new Intent(requireActivity(), BingADailyChartActivity.class));
                break;
        }
    }

    /**
     * Each instance does one fetch; failures only print, and the verse keeps its old text.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // The response is parsed as HTML and only the text of its body is kept, so markup
                // is dropped; requireNonNull turns a missing body into an exception caught below.
                String str = Jsoup.parse(Objects.requireNonNull(OKHttpUtil.Get("https://v1.jinrishici.com/all.svg").body()).string()).body().text();//获取网页标签内的内容
                // post runs the setText on the UI thread.
                verse.post(() -> verse.setText(str));
            } catch (Exception e) {
                System.out.println("失败了");
            }
        }
    }
}
