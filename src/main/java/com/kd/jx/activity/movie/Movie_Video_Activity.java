/*
 * Shows one title's detail page. It reads the item's source data from the launching Intent, loads
 * its play lines and episodes on a worker thread, and lets the user pick a line and then an
 * episode. The episode page is loaded into a WebView only to catch a stream request. onCreate runs
 * init, initData and initClick before starting MyThread, because the thread fills the lists that
 * the adapters already wrap. When the "video" extra is the text "null", the link returns JSON;
 * otherwise mVideo holds XPath rules for scraping HTML. The caught stream URL, kept in mUrl,
 * drives playback, casting, opening in a browser and sharing.
 */
package com.kd.jx.activity.movie;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;
import com.kd.jx.activity.movie.dlna.DeviceListDialog;
import com.kd.jx.pojo.Video;
import com.kd.jx.sql.MySqlite;
import com.kd.jx.utils.BrowserUtil;
import com.kd.jx.utils.DialogLoadUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;
import com.kd.jx.video.MyStandardVideoController;
import com.kd.jx.web.BrowserActivity;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.manager.ClingManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class Movie_Video_Activity extends AppCompatActivity {
    /**
     * Copied from Intent extras in init. video is raw JSON text of scraping rules, or the text
     * "null" when the link serves JSON.
     */
    private String web, title, img, link, video;
    /**
     * One Video per play line, index-aligned with episodeLine so a click position on myAdapter1
     * selects the matching entry.
     */
    private List<Video> dataList;
    /**
     * episodeName and episodeHref hold the chosen line's episodes pair by pair at the same index.
     * They are the adapters' backing lists, so they are cleared and refilled, never replaced.
     */
    private List<String> episodeLine, episodeName, episodeHref;
    /**
     * Scraping rules, read only when video is not "null": lines, elements and name are XPath
     * strings. The link array holds a URL prefix at 0, an XPath at 1 and an attribute name at 2.
     */
    private JSONObject mVideo;
    private RecyclerView recyclerView1, recyclerView2;
    private WebView mWebView;
    private VideoView mVideoView;
    private MyAdapter myAdapter1, myAdapter2;
    private MySqlite sqlite;
    /**
     * Favorites table; rows are found and removed by their link column.
     */
    private final String favorites = "movie_favorites";
    private CardView collection;
    private ImageView collection_img;
    private TextView collection_text;
    /**
     * True while the episode list is in the order labelled ascending; getSort flips it on each
     * reversal.
     */
    private boolean decide = true;
    private Timer timer;
    /**
     * Seconds left in the sniffing countdown; timing resets it before each new search.
     */
    private int time = 16;
    /**
     * Stays null until the WebView catches a stream request; the cast, browser and share actions
     * check it first.
     */
    private String mUrl = null;
    private Dialog mBottomDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_video);
        init();
        initData();
        initClick();
        // Started last: the thread appends to episodeLine and dataList, which must already exist
        // and be wrapped by the adapters.
        new MyThread().start();
    }

    private void init() {
        StatusBarUtil.setBlackStatusBar(this);
        web = getIntent().getStringExtra("web");
        img = getIntent().getStringExtra("img");
        title = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        video = getIntent().getStringExtra("video");
        mVideo = JSON.parseObject(video);

        sqlite = new MySqlite(this);
        mVideoView = findViewById(R.id.videoView);
        mWebView = findViewById(R.id.webView);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView2 = findViewById(R.id.recyclerView2);
        TextView title_tv = findViewById(R.id.title);
        title_tv.setText(title);
        collection = findViewById(R.id.collection);
        collection_img = findViewById(R.id.collection_img);
        collection_text = findViewById(R.id.collection_text);
    }

    private void initData() {
        // 判断是否收藏
        if (sqlite.decide(favorites, "link", link)) {
            collection_img.setImageResource(R.drawable.collection);
            collection_text.setText("已收藏");
        }
        dataList = new ArrayList<>();
        episodeLine = new ArrayList<>();
        episodeName = new ArrayList<>();
        episodeHref = new ArrayList<>();
        // myAdapter1 lists line names and myAdapter2 episode names. Both keep references to these
        // lists, so later in-place edits appear after notifyDataSetChanged.
        myAdapter1 = new MyAdapter(R.layout.item_search_record, episodeLine);
        myAdapter2 = new MyAdapter(R.layout.item_search_video, episodeName);
        recyclerView1.setAdapter(myAdapter1);
        recyclerView2.setAdapter(myAdapter2);
    }

    private void initClick() {

        myAdapter1.setOnItemClickListener((adapter, view, position) -> myAdapter1Click(position));

        myAdapter2.setOnItemClickListener((adapter, view, position) -> myAdapter2Click(position));

        findViewById(R.id.details).setOnClickListener(v -> {
            Intent intent = new Intent(this, BrowserActivity.class);
            // Passes a lookup URL ending in the title under the "title" extra, the same key
            // getProblem uses for its own page.
            intent.putExtra("title", "https://baike.baidu.com/item/" + title);
            startActivity(intent);
        });

        //展开剧集
        findViewById(R.id.expand).setOnClickListener(v -> dialogShow());

        //剧集排序
        findViewById(R.id.sort).setOnClickListener(v -> getSort());

        // 投屏
        findViewById(R.id.dlna).setOnClickListener(v -> {
            if (mUrl != null) {
                // 运行UI停止播放
                runOnUiThread(mVideoView::pause);
                // The casting service is started before the item is set and the device picker is
                // shown.
                ClingManager.getInstance().startClingService();
                // The remote title uses the episode currently selected in myAdapter2, or only the
                // title when no episode of the current line is selected.
                RemoteItem remoteItem = new RemoteItem(title + selectedEpisodeName(),
                        "", web, mVideoView.getDuration(),
                        PlayerUtils.stringForTime((int) mVideoView.getDuration()), "", mUrl);
                ClingManager.getInstance().setRemoteItem(remoteItem);
                new DeviceListDialog(Movie_Video_Activity.this).show();
            } else {
                ToastUtil.show(Movie_Video_Activity.this, "还没选择剧集");
            }
        });

        // 用浏览器播放
        findViewById(R.id.browser).setOnClickListener(v -> {
            if (mUrl != null) {
                BrowserUtil.redirectBrowser(Movie_Video_Activity.this, mUrl);
                ToastUtil.show(Movie_Video_Activity.this, "长按更换跳转的浏览器");
            } else {
                ToastUtil.show(Movie_Video_Activity.this, "还没选择剧集");
            }
        });

        findViewById(R.id.browser).setOnLongClickListener(v -> {
            // Opens the system default-apps screen so the user can change which browser handles
            // the link. Returning false leaves the long press unconsumed.
            startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
            return false;
        });

        // 播放问题
        findViewById(R.id.problem).setOnClickListener(v -> getProblem());

        collection.setOnClickListener(v -> setCollection());

        findViewById(R.id.share).setOnClickListener(v -> Share());
    }

    private void myAdapter2Click(int position) {
        if (video.equals("null")) {
            search(title + episodeName.get(position), episodeHref.get(position));
        } else {
            search(title + episodeName.get(position), mVideo.getJSONArray("link").getString(0) + episodeHref.get(position));
        }
        myAdapter2.setPosition(position);
        recyclerView2.post(myAdapter2::notifyDataSetChanged);
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.cancel();
        }
    }

    /**
     * Copies the chosen line's episodes into the shared lists. Episode selection is reset to -1
     * because an index from the previous line would mark an unrelated episode.
     */
    private void myAdapter1Click(int position) {
        episodeName.clear();
        episodeHref.clear();
        episodeName.addAll(dataList.get(position).getName());
        episodeHref.addAll(dataList.get(position).getHref());
        myAdapter2.setPosition(-1);
        myAdapter1.setPosition(position);
        recyclerView1.post(myAdapter1::notifyDataSetChanged);
        recyclerView2.post(myAdapter2::notifyDataSetChanged);
    }

    /**
     * Returns the selected episode's name, or "" when the index is -1 or outside the current list,
     * as right after switching lines.
     */
    private String selectedEpisodeName() {
        int p = myAdapter2.getPosition();
        return p >= 0 && p < episodeName.size() ? episodeName.get(p) : "";
    }

    /**
     * 播放问题
     */
    private void getProblem() {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("title", getString(R.string.播放问题));
        startActivity(intent);
    }

    /**
     * 分享功能
     */
    private void Share() {
        // Needs a caught stream URL; the shared text carries the title, the episode name if any
        // and mUrl.
        if (mUrl != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "快来看：" + title + selectedEpisodeName() + "\n播放链接：" + mUrl + "\n复制链接之后用浏览器打开。");
            intent.setType("text/plain");
            startActivity(intent);
        } else {
            ToastUtil.show(this, "还没选择剧集");
        }
    }

    /**
     * 收藏功能
     */
    private void setCollection() {
        // 判断是否收藏
        if (sqlite.decide(favorites, "link", link)) {
            sqlite.delete(favorites, "link", link);
            collection_img.setImageResource(R.drawable.resource);
            collection_text.setText("收藏");
        } else {
            ContentValues values = new ContentValues();
            values.put("web", web);
            values.put("img", img);
            values.put("title", title);
            values.put("link", link);
            values.put("video", video);
            sqlite.insert(favorites, values);
            collection_img.setImageResource(R.drawable.collection);
            collection_text.setText("已收藏");
        }
    }

    /**
     * 升降序排序
     */
    private void getSort() {
        // Needs a selected line. Both lists are reversed together so each name stays paired with
        // its href.
        if (myAdapter1.getPosition() != -1) {
            ImageView imageView = findViewById(R.id.sort_img);
            TextView textView = findViewById(R.id.sort_text);
            if (decide) {
                imageView.setImageResource(R.drawable.down);
                textView.setText("降序");
                decide = false;
            } else {
                imageView.setImageResource(R.drawable.on);
                textView.setText("升序");
                decide = true;
            }
            Collections.reverse(episodeName);
            Collections.reverse(episodeHref);
            recyclerView2.post(myAdapter2::notifyDataSetChanged);
        } else {
            ToastUtil.show(this, "还没选择线路");
        }
    }

    /**
     * 嗅探资源
     *
     * @param url  网页地址
     * @param name 剧名
     */
    private void search(String name, String url) {
        // Each search tears down the current playback and installs a fresh controller. It then
        // starts the countdown and loads the page with a client that inspects every resource
        // request.
        mVideoView.pause();
        mVideoView.release();
        MyStandardVideoController controller;
        controller = new MyStandardVideoController(this);
        controller.addDefaultControlComponent(name, false, true);
        controller.setMyAdapter(myAdapter2);
        controller.setEnableInNormal(true);
        controller.setEnableOrientation(false);
        mVideoView.setVideoController(controller);
        mVideoView.setPlayerFactory(IjkPlayerFactory.create());
        // 设置定时器
        timing(controller);
        BrowserUtil.sniffLinkUtil(mWebView, url, true, new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = String.valueOf(request.getUrl());
                // Accepts requests containing ".m3u8" or "mp4" unless "http" appears twice. A
                // string like "http…?u=http…mp4", whose real address is only a parameter, is
                // rejected.
                if ((url.contains(".m3u8") || url.contains("mp4")) && !url.matches("http(.*)http(.*)")) {
                    mUrl = url;
                    mVideoView.setUrl(url);
                    // shouldInterceptRequest runs off the UI thread, so the view changes are
                    // posted: hide the countdown label, stop the timer and start playback.
                    mVideoView.post(() -> {
                        controller.parsing.setVisibility(View.GONE);
                        timer.cancel();
                        timer.purge();
                        mVideoView.start();
                    });
                    // Returning null lets the WebView load the request normally; sniffing only
                    // observes it.
                    return null;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    /**
     * 设置定时器 显示解析剩余时间
     */
    private void timing(MyStandardVideoController controller) {
        // Cancels any earlier timer so only one countdown writes to the label.
        if (timer != null) {
            timer.cancel();
        }
        time = 16;
        controller.parsing.setVisibility(View.VISIBLE);
        timer = new Timer();
        // Fires at once, then every second on the Timer's thread, so label updates go through
        // runOnUiThread. Tick k shows 16−k; at k=15, time is 1, so failure is shown and the timer
        // stops after labels 16 down to 2.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (time == 1) {
                    runOnUiThread(() -> controller.parsing.setText("解析失败"));
                    timer.cancel();
                    timer.purge();
                } else {
                    runOnUiThread(() -> controller.parsing.setText("正在解析中: " + time));
                }
                time--;
            }
        }, 0, 1000);
    }

    /**
     * 初始化dialog并显示
     */
    private void dialogShow() {
        // A new dialog on each expand, reusing myAdapter2 in a three-column grid. Its clicks
        // therefore go through myAdapter2Click, which cancels it.
        mBottomDialog = new Dialog(Movie_Video_Activity.this, R.style.WidthOfFullDialog);
        View view = LayoutInflater.from(Movie_Video_Activity.this).inflate(R.layout.dialog_search_video, null);
        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(Movie_Video_Activity.this, 3));
        recyclerView.setAdapter(myAdapter2);
        mBottomDialog.setContentView(view);
        // Layout params exist only after setContentView. The content is widened to screen width
        // and the window is anchored to the bottom.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mBottomDialog.show();
    }

    /**
     * Highlights the item at the stored selection index; -1 leaves every row in the plain colour.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        private int position = -1;

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.textView, item);
            // Compares the selection with the index the adapter reports for this item's value,
            // rather than the holder's position.
            if (position == getItemPosition(item)) {
                holder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getContext(), R.color.background_color));
            } else {
                holder.setBackgroundColor(R.id.textView, ContextCompat.getColor(getContext(), R.color.light_grey));
            }
        }
    }

    private class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // This runs on a worker thread: the network call and parsing stay off the UI
                // thread, and every view change is posted back. On any failure the loading dialog
                // is closed and a message is shown.
                runOnUiThread(() -> DialogLoadUtil.show(Movie_Video_Activity.this));
                // JSON branch: only the first entry of "list" is read.
                if (video.equals("null")) {
                    JSONArray jsonArray = JSON.parseObject(Objects.requireNonNull(OKHttpUtil.Get(link).body()).string())
                            .getJSONArray("list");
                    JSONObject object = jsonArray.getJSONObject(0);
                    // Line names come separated by "$$$", e.g. "A$$$B". Episodes use "$$$" between
                    // lines, "#" between episodes and "$" between name and href. So
                    // "E1$u1#E2$u2$$$E1$v1" gives line A episodes E1→u1 and E2→u2, and line B
                    // E1→v1.
                    String vod_play_from = object.getString("vod_play_from"); // 线路名称
                    String vod_play_url = object.getString("vod_play_url"); // 集数名称 和 链接
                    String[] split1 = vod_play_from.split("\\$\\$\\$"); // 线路
                    String[] split2 = vod_play_url.split("\\$\\$\\$"); // 集数

                    // Walks split1 and indexes split2 with the same i, so line names and episode
                    // groups pair by position.
                    for (int i = 0; i < split1.length; i++) {
                        episodeLine.add(split1[i]);
                        Video video = new Video();
                        List<String> strings1 = new ArrayList<>();
                        List<String> strings2 = new ArrayList<>();
                        String[] split3 = split2[i].split("#");
                        for (String ss : split3) {
                            String[] split4 = ss.split("\\$");
                            strings1.add(split4[0]);
                            strings2.add(split4[1]);
                        }
                        video.setName(strings1);
                        video.setHref(strings2);
                        dataList.add(video);
                    }
                } else {
                    // 得到网页
                    Document document = Jsoup.parse(Objects.requireNonNull(OKHttpUtil.Get(link).body()).string());
                    Element body = document.body();
                    // 得到线路名称
                    episodeLine.addAll(body.selectXpath(mVideo.getString("lines")).eachText());
                    // 得到集数名称 和 链接
                    for (Element element : body.selectXpath(mVideo.getString("elements"))) {
                        Video video = new Video();
                        video.setName(element.selectXpath(mVideo.getString("name")).eachText());
                        // link[1] selects the episode nodes and link[2] names the attribute read
                        // as href. These are relative; myAdapter2Click adds link[0].
                        video.setHref(element.selectXpath(mVideo.getJSONArray("link").getString(1)).eachAttr(mVideo.getJSONArray("link").getString(2)));
                        dataList.add(video);
                    }
                }
                // This thread may not touch views, so closing the dialog and refreshing the
                // adapters are posted to the UI thread.
                runOnUiThread(DialogLoadUtil::cancel);
                recyclerView1.post(myAdapter1::notifyDataSetChanged);
                recyclerView2.post(myAdapter2::notifyDataSetChanged);
                // 默认选中第一条线路
                if (!episodeLine.isEmpty()) {
                    // Selects the first line on the UI thread once the lists are filled; with no
                    // lines nothing is selected.
                    recyclerView1.post(() -> myAdapter1Click(0));
                }
            } catch (Exception e) {
                System.out.println("失败了");
                runOnUiThread(() -> {
                    DialogLoadUtil.cancel();
                    ToastUtil.show(Movie_Video_Activity.this, "加载失败");
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ties playback to the activity lifecycle: paused when hidden, resumed when shown.
        mVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, then blanks the WebView and drops its client so sniffing callbacks
        // stop updating mUrl and the player.
        mVideoView.release();
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.setWebViewClient(null);
            mWebView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the player first; the activity closes only when the player reports it did
        // not handle it.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
