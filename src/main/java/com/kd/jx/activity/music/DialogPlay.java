/*
 * Plays one track at a time from a list given through setMusicHomes, and shows its title, artists,
 * a spinning cover and a scrolling lyric list inside a bottom dialog. setInitData picks a list
 * position, resets the MediaPlayer and the lyric lists, and starts background threads that POST to
 * one API for the stream URL, the lyrics and, for non-http image values, the cover URL. The URL
 * and lyric results are posted back to the UI thread and applied only if mId still names the same
 * track. When the stream URL arrives, the player is prepared asynchronously and starts. A
 * once-per-second timer then moves the seek bar and picks the highlighted lyric from the parallel
 * lyricList and timeList. onCreate must have run before setInitData, because it binds the views
 * and creates the player, adapter and animator.
 */
package com.kd.jx.activity.music;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.kd.jx.R;
import com.kd.jx.pojo.Music;
import com.kd.jx.sql.MySqlite;
import com.kd.jx.utils.ConversionUtil;
import com.kd.jx.utils.DownloadUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class DialogPlay extends Dialog implements View.OnClickListener {
    public MediaPlayer mediaPlayer;
    private LinearLayout background;
    private ImageView music_list, download, collection, imageView, play, go_start, go_end, playMode, comments;
    private TextView title, startTime, endOfTime, authors;
    private SeekBar mSeekBar;
    public Timer timer = new Timer();
    /**
     * Index into mMusicHomes of the current track, and -1 until setInitData first runs; inASong
     * and nextSong step one place from it.
     */
    public int mPosition = -1;
    /**
     * Lyric lines, still carrying their bracket tags, kept index-aligned with timeList, which
     * holds each line's start in milliseconds; both are cleared per track and refilled together on
     * the UI thread.
     */
    private List<String> lyricList;
    private List<Integer> timeList;
    private ObjectAnimator objectAnimator;
    private MusicPlayBottom musicPlayBottom = null;
    /**
     * While false, the timer still moves the highlight but does not auto-scroll the list; the
     * touch listener clears it and a 3 s countdown sets it back.
     */
    private boolean isScroll = true;
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    /**
     * Index of the lyric row last tapped; message 2 seeks to its time.
     */
    private int lyricPosition;
    private String mLink = null;
    private List<Music> mMusicHomes;
    private Music musicHome;
    /**
     * Times of the two most recent lyric taps, in epoch milliseconds, used to tell a double tap
     * from a single tap.
     */
    private long mLastTime = 0;
    private long mCurTime = 0;
    /**
     * Index of the highlighted lyric row; -1 highlights nothing, because no adapter position
     * equals it.
     */
    private int lyricCurrentPosition = 0;
    private MaterialCardView materialCardView;
    private MySqlite sqlite;
    /**
     * Id of the loaded track; setInitData compares it to skip reloading the same track, and the
     * URL and lyric threads compare it to drop replies for a track that is no longer current.
     */
    private int mId;
    private final Context mContext;
    private final Activity mActivity;
    private String mSource = "netease";


    public void setMusicPlayBottom(MusicPlayBottom musicPlayBottom) {
        this.musicPlayBottom = musicPlayBottom;
    }

    public void setMusicHomes(List<Music> musicHomes) {
        mMusicHomes = musicHomes;
    }

    /**
     * The context must be an Activity: it is cast here and used for runOnUiThread, startActivity
     * and status bar styling, so any other context fails with ClassCastException.
     */
    public DialogPlay(Context context) {
        super(context, R.style.BottomDialog_Animation);
        mContext = context;
        mActivity = (Activity) mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_play);
        // init must run first, because initControl uses the views it binds.
        init();
        initControl();
    }

    private void init() {
        lyricList = new ArrayList<>();
        timeList = new ArrayList<>();
        background = findViewById(R.id.background);
        title = findViewById(R.id.title);
        authors = findViewById(R.id.authors);
        imageView = findViewById(R.id.imageView);
        recyclerView = findViewById(R.id.recyclerView);
        startTime = findViewById(R.id.startTime);
        mSeekBar = findViewById(R.id.seekBar);
        endOfTime = findViewById(R.id.endOfTime);
        playMode = findViewById(R.id.playMode);
        go_start = findViewById(R.id.go_start);
        play = findViewById(R.id.play);
        go_end = findViewById(R.id.go_end);
        music_list = findViewById(R.id.music_list);
        collection = findViewById(R.id.collection);
        download = findViewById(R.id.download);
        comments = findViewById(R.id.comments);
        materialCardView = findViewById(R.id.materialCardView);
        findViewById(R.id.quit).setOnClickListener(this);
        go_start.setOnClickListener(this);
        go_end.setOnClickListener(this);
        music_list.setOnClickListener(this);
        download.setOnClickListener(this);
        collection.setOnClickListener(this);
        playMode.setOnClickListener(this);
        play.setOnClickListener(this);
        playMode.setOnClickListener(this);
        comments.setOnClickListener(this);
        materialCardView.setOnClickListener(this);

    }

    private void initControl() {

        sqlite = new MySqlite(mContext);

        // One full turn every 20 s, repeating without end; it is started when a track is prepared
        // and paused or resumed together with playback.
        objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 359f);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setDuration(20000);
        objectAnimator.setInterpolator(new LinearInterpolator());

        // The adapter is built on lyricList itself, so the lyric thread and setInitData change the
        // rows by editing that list and then notifying the adapter.
        myAdapter = new MyAdapter(R.layout.item_lyric, lyricList);
        mediaPlayer = new MediaPlayer();
        recyclerView.setAdapter(myAdapter);
        recyclerView.setLayoutManager(new CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        // Starts at once and repeats every 1000 ms on the Timer's own thread; timerTask hops to
        // the UI thread before it touches the player or views.
        timer.schedule(new timerTask(), 0, 1000);

        mSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());

        // Runs for 3 s after the finger lifts; only onFinish matters, and it turns lyric
        // auto-scrolling back on.
        CountDownTimer countDownTimer = new CountDownTimer(3000, 1) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isScroll = true;
            }
        };


        // A touch pauses auto-scroll, and lifting the finger starts the 3 s countdown again.
        // Returning false leaves the touch to the RecyclerView, so manual scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    countDownTimer.cancel();
                    isScroll = false;
                    break;
                case MotionEvent.ACTION_UP:
                    countDownTimer.start();
                    break;
            }
            return false;
        });


        // Message 1 hides the lyrics and shows the cover card. Message 2 seeks to the tapped
        // line's start time, updates the seek bar and time text, and moves the highlight from the
        // old row to the new one.
        @SuppressLint("HandlerLeak") Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1: {
                        recyclerView.setVisibility(View.GONE);
                        materialCardView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 2: {
                        int startCurrentPosition = timeList.get(lyricPosition);
                        mediaPlayer.seekTo(startCurrentPosition);
                        mSeekBar.setProgress(startCurrentPosition);
                        startTime.setText(ConversionUtil.conversionTime(startCurrentPosition));
                        myAdapter.notifyItemChanged(lyricCurrentPosition);
                        lyricCurrentPosition = lyricPosition;
                        myAdapter.notifyItemChanged(lyricPosition);
                        break;
                    }
                }
            }
        };

        // With taps at 1000 and 1200 ms the 200 ms gap is under 300, so the pending message 1 is
        // removed and message 2 seeks to that line. A lone tap sends message 1 after 310 ms, just
        // past the 300 ms window, so a second tap can still cancel it. Both times are zeroed after
        // a double tap, so a third quick tap counts as a new single tap.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            lyricPosition = position;

            mLastTime = mCurTime;
            mCurTime = System.currentTimeMillis();

            if (mCurTime - mLastTime < 300) {
                mCurTime = 0;
                mLastTime = 0;
                handler.removeMessages(1);
                handler.sendEmptyMessage(2);
            } else {
                handler.sendEmptyMessageDelayed(1, 310);
            }
        });

        // Moves to the next track and shows the dialog only when the seek bar is not at 0;
        // setInitData resets it to 0 for each new track.
        mediaPlayer.setOnCompletionListener(mp -> {
            int progress = mSeekBar.getProgress();
            if (progress != 0) {
                nextSong();
                show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quit:
            case R.id.music_list:
                // hide(), not dismiss(), keeps the dialog and its MediaPlayer alive, so playback
                // goes on and a later show() brings the same state back.
                hide();
                break;
            case R.id.go_start:
                inASong();
                break;
            case R.id.go_end:
                nextSong();
                break;
            case R.id.play:
                setPlayIcon();
                break;
            case R.id.playMode:
                // Toggles the player's own looping flag, and the icon follows it.
                if (mediaPlayer.isLooping()) {
                    playMode.setImageResource(R.drawable.loop_once);
                    mediaPlayer.setLooping(false);
                } else {
                    playMode.setImageResource(R.drawable.play_once);
                    mediaPlayer.setLooping(true);
                }
                break;
            case R.id.download:
                // mLink is set only once MyUrlThread has fetched a non-empty stream URL for the
                // current track.
                if (mLink == null) {
                    ToastUtil.show(mContext, "未加载完成，加载完成才可下载");
                } else {
                    StringBuilder authors = new StringBuilder();
                    for (String author : musicHome.getAuthors()) {
                        authors.append(author);
                    }
                    // Artist names are joined with no separator, so a track titled T by A and B is
                    // saved as "T -- AB" with the mp3 type under the public music directory.
                    DownloadUtil.download(mContext, mLink, Environment.DIRECTORY_MUSIC, musicHome.getTitle() + " -- " + authors, "mp3");
                }
                break;
            case R.id.collection:
                isCollection();
                break;
            case R.id.materialCardView:
                recyclerView.setVisibility(View.VISIBLE);
                materialCardView.setVisibility(View.GONE);
                break;
            case R.id.comments: {
                // The Comments activity receives the current track id under the key "id".
                Intent intent = new Intent(mActivity, Comments.class);
                intent.putExtra("id", mId);
                mActivity.startActivity(intent);
            }
            default:
                break;
        }
    }


    public void inASong() {
        // At the first position only a toast is shown, and no track is loaded.
        if (mPosition == 0) {
            ToastUtil.show(mContext, "已经是第一首了");
        } else {
            setInitData(mPosition - 1);
        }
    }

    public void nextSong() {
        // With 5 tracks, position 4 is the last one and only shows a toast; positions 0 to 3 load
        // position + 1.
        if (mPosition == (mMusicHomes.size() - 1)) {
            ToastUtil.show(mActivity, "已经是最后一首了");
        } else {
            setInitData(mPosition + 1);
        }
    }

    /**
     * prepareAsync() keeps the network preparation off the UI thread. The prepared listener is
     * attached before that call, and the first play and the duration setup run when it fires.
     */
    private void startPlaying(String mLink) {
        mActivity.runOnUiThread(() -> {
            // The seek bar's max is set to the duration in milliseconds, so seek bar progress,
            // getCurrentPosition and seekTo all use the same unit.
            mediaPlayer.setOnPreparedListener(mp -> {
                setPlayIcon();
                objectAnimator.start();
                int maxProgress = mp.getDuration();
                mSeekBar.setMax(maxProgress);
                endOfTime.setText(ConversionUtil.conversionTime(maxProgress));
            });
            try {
                // setDataSource is valid only on a freshly reset player, which setInitData
                // provides. Any failure is printed, and the track then stays silent.
                mediaPlayer.setDataSource(mLink);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                System.out.println("播放出错");
            }
        });

    }

    /**
     * Flips between pause and play based on the player's state. Called from the prepared listener,
     * it finds the player not playing and starts it. The optional bottom bar's button icon is kept
     * in step.
     */
    public void setPlayIcon() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            objectAnimator.pause();
            play.setImageResource(R.drawable.play);
            if (musicPlayBottom != null) {
                musicPlayBottom.mPlay.setImageResource(R.drawable.play);
            }
        } else {
            mediaPlayer.start();
            objectAnimator.resume();
            play.setImageResource(R.drawable.pause);
            if (musicPlayBottom != null) {
                musicPlayBottom.mPlay.setImageResource(R.drawable.pause);
            }
        }
    }

    /**
     * Precondition: setMusicHomes has supplied a list, pos is a valid index in it, and the dialog
     * has been created.
     */
    public void setInitData(int pos) {
        mPosition = pos;
        musicHome = mMusicHomes.get(pos);

        // Picking the track that is already loaded only shows the dialog, so playback and lyrics
        // carry on.
        if (mId == musicHome.getId()) {
            show();
            return;
        }
        // mId is updated before the threads start, so each thread captures the new id.
        mId = musicHome.getId();

        mSeekBar.setProgress(0);
        // The player is reset before new data is set, and both lyric lists are cleared so that
        // lines from the last track do not mix with the new ones.
        mediaPlayer.reset();
        mediaPlayer.seekTo(0);
        objectAnimator.pause();
        lyricList.clear();
        timeList.clear();
        playMode.setImageResource(R.drawable.loop_once);
        setDataToDetermineWhetherAlreadyCollection();

        if (musicPlayBottom != null) {
            musicPlayBottom.setBottomData(musicHome);
        }

        mActivity.runOnUiThread(() -> {
            title.setText(musicHome.getTitle());
            StringBuilder authors = new StringBuilder();
            for (String author : musicHome.getAuthors()) {
                authors.append(author);
            }
            this.authors.setText(authors);


            // A value without "http" is treated as an id and resolved to a URL by MyImageThread.
            // Otherwise Glide loads it straight away: once into the cover view, and once blurred
            // into customTarget for the background.
            if (!musicHome.getImage().contains("http")) {
                new MyImageThread(musicHome.getImage()).start();
            } else {
                RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap().load(musicHome.getImage());
                builder.into(imageView);
                builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 10, 50))).into(new customTarget());
            }
        });
        // URL and lyrics load in parallel on separate threads. Both take mId when created, so
        // they use the track set above.
        new MyUrlThread().start();
        new MyLyricThread().start();
    }

    /**
     * Toggles favorite state: an existing row is deleted and the icon turns white, otherwise a row
     * is inserted and the icon turns red.
     */
    private void isCollection() {
        if (sqlite.decide("music_favorites", "id", String.valueOf(mId))) {
            collection.setImageResource(R.drawable.like);
            collection.setColorFilter(Color.WHITE);
            sqlite.delete("music_favorites", "id", String.valueOf(mId));
        } else {
            collection.setImageResource(R.drawable.home);
            collection.setColorFilter(Color.RED);
            ContentValues cv = new ContentValues();
            cv.put("id", musicHome.getId());
            cv.put("image", musicHome.getImage());
            cv.put("title", musicHome.getTitle());
            StringBuilder authors = new StringBuilder();
            for (String author : musicHome.getAuthors()) {
                // Each author gets a trailing comma, so ["A","B"] is stored as "A,B,".
                authors.append(author).append(",");
            }
            cv.put("author", String.valueOf(authors));
            sqlite.insert("music_favorites", cv);
        }
    }

    private void setDataToDetermineWhetherAlreadyCollection() {
        // Only refreshes the icon for mId; the table is not changed here.
        if (!sqlite.decide("music_favorites", "id", String.valueOf(mId))) {
            collection.setImageResource(R.drawable.like);
            collection.setColorFilter(Color.WHITE);
        } else {
            collection.setImageResource(R.drawable.home);
            collection.setColorFilter(Color.RED);
        }
    }


    /**
     * Layout manager whose smooth scroll centers the target row, so the lyric being scrolled to
     * ends up in the middle of the list.
     */
    private static class CenterLayoutManager extends LinearLayoutManager {

        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException during layout is caught and printed, so that layout
            // pass is skipped without crashing.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                System.out.println("RecyclerView出错了");
            }
        }

        private static class CenterSmoothScroller extends LinearSmoothScroller {

            private CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the offset from the view's center to the box's center: for box 0..1000
                // and view 100..200 this is 500 - 150 = 350.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Each show and hide applies a different status bar style through StatusBarUtil.
        StatusBarUtil.immersiveStatusBarNavigationBar(mActivity, this);
    }

    @Override
    public void hide() {
        super.hide();
        StatusBarUtil.immersiveStatusBar(mActivity, this);
    }

    private class MyImageThread extends Thread {

        private final String imageId;

        public MyImageThread(String id) {
            imageId = id;
        }

        @Override
        public void run() {
            super.run();
            try {
                String url = "http://musicplayer.example/api.php";
                // The body is form-encoded: types=pic, the image value as id, and mSource as
                // source.
                String data = "types=pic&id=" + imageId + "&source=" + mSource;
                String jsonData = Objects.requireNonNull(OKHttpUtil.Post(url, data, "application/x-www-form-urlencoded").body()).string();
                JSONObject jsonObject = JSON.parseObject(jsonData);
                String imageUrl = jsonObject.getString("url");
                mActivity.runOnUiThread(() -> {
                    RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap().load(imageUrl);
                    builder.into(imageView);
                    builder.apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 10, 50))).into(new customTarget());
                });
            } catch (Exception e) {
                System.out.println("出错了");
            }
        }
    }

    private class customTarget extends CustomTarget<Bitmap> {
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            // Palette picks the dominant color of the blurred bitmap, and white is the default
            // when none is found.
            Palette.from(resource).generate(palette -> {
                if (palette != null) {
                    int color = palette.getDominantColor(Color.WHITE);
                    // The green and blue channels are tested. For 0xFF5080A0 the green is 128 and
                    // the blue is 160, so the blurred cover becomes the background. For 0xFFE0E0E0
                    // the green is 224, over 200, so the plain font_color drawable is used.
                    if ((color & 0x00ff00) >> 8 <= 200 && (color & 0x0000ff) <= 220) {
                        background.setBackground(new BitmapDrawable(mActivity.getResources(), resource));
                    } else {
                        background.setBackground(ContextCompat.getDrawable(getContext(), R.color.font_color));
                    }

                }
            });
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // This fires both for the timer's setProgress calls and for user drags, so the elapsed
            // time text follows either one.
            mActivity.runOnUiThread(() -> startTime.setText(ConversionUtil.conversionTime(seekBar.getProgress())));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The player seeks only when the drag ends, not on each progress change during it.
            mediaPlayer.seekTo(seekBar.getProgress());
        }
    }

    private class timerTask extends TimerTask {
        @Override
        public void run() {
            // Timer threads cannot touch views, so all the work is posted to the UI thread, and it
            // runs only while the player is playing.
            mActivity.runOnUiThread(() -> {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int position = mediaPlayer.getCurrentPosition();//位置
                    mSeekBar.setProgress(position);
                    for (int i = 0; i < timeList.size(); ) {
                        if (position < timeList.get(i)) {
                            // A position before the first timestamp gives -1, and no row is
                            // highlighted.
                            lyricCurrentPosition = (i - 1);
                            myAdapter.notifyDataSetChanged();
                            if (isScroll) {
                                recyclerView.smoothScrollToPosition(i);
                            }
                            break;
                        } else {
                            i++;
                            if (i == timeList.size()) {
                                // past the last timestamp: highlight the last line
                                lyricCurrentPosition = i - 1;
                                myAdapter.notifyDataSetChanged();
                                if (isScroll) {
                                    recyclerView.smoothScrollToPosition(i - 1);
                                }
                                break;
                            }
                        }
                    }
                }
            });
        }
    }


    private class MyUrlThread extends Thread {
        /**
         * The field initializer runs when the thread object is built in setInitData, so trackId is
         * the id of the track that asked for the URL.
         */
        private final int trackId = mId;

        @Override
        public void run() {
            super.run();
            try {
                String url = "http://musicplayer.example/api.php";
                String data = "types=url&id=" + trackId + "&source=" + mSource;
                String jsonData = Objects.requireNonNull(OKHttpUtil.Post(url, data, "application/x-www-form-urlencoded").body()).string();
                JSONObject jsonObject = JSON.parseObject(jsonData);
                String link = jsonObject.getString("url");
                // An empty URL is only printed; mLink stays unchanged and nothing plays.
                if (!link.equals("")) {
                    mActivity.runOnUiThread(() -> {
                        // Checked on the UI thread, where mId changes, so a reply that arrives
                        // after the user has skipped tracks is dropped.
                        if (trackId == mId) {
                            mLink = link;
                            startPlaying(link);
                        }
                    });
                } else {
                    System.out.println("链接为空");
                }

            } catch (Exception e) {
                interrupt();
                System.out.println("歌曲出错了");
            }
        }
    }

    private class MyLyricThread extends Thread {
        private final int trackId = mId;

        @Override
        public void run() {
            super.run();
            try {
                String url = "http://musicplayer.example/api.php";
                String data = "types=lyric&id=" + trackId + "&source=" + mSource;
                String jsonData = Objects.requireNonNull(OKHttpUtil.Post(url, data, "application/x-www-form-urlencoded").body()).string();
                JSONObject jsonObject = JSON.parseObject(jsonData);
                // Each line of the lyric text is tested apart from the others.
                String[] strings = jsonObject.getString("lyric").split("\n");
                List<String> lyrics = new ArrayList<>();
                List<Integer> times = new ArrayList<>();
                for (String string : strings) {
                    // The greedy pattern strips everything from the first "[" to the last "]".
                    // "[00:12.50]hello" keeps text and is added, while "[00:12.50]" alone becomes
                    // empty and is dropped, so both lists get exactly one entry per kept line.
                    if (string.replaceAll("\\[.+]", "").length() != 0) {
                        lyrics.add(string);
                        int milliseconds = ConversionUtil.convertMilliseconds(string);
                        times.add(milliseconds);
                    }
                }
                // Local lists are built off the UI thread and added on it, so the timer never
                // reads a half-filled or misaligned pair.
                mActivity.runOnUiThread(() -> {
                    if (trackId == mId) {
                        lyricList.addAll(lyrics);
                        timeList.addAll(times);
                        myAdapter.notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                interrupt();
                System.out.println("歌词出错了");
            }
        }
    }


    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String s) {
            // Rows show the line with its bracket tags removed.
            holder.setText(R.id.textView, s.replaceAll("\\[.+]", ""));
            int itemPosition = getItemPosition(s);
            // The row whose position equals lyricCurrentPosition gets the background color for its
            // text, and all other rows are white.
            if (lyricCurrentPosition == itemPosition) {
                holder.setTextColor(R.id.textView, ContextCompat.getColor(mContext, R.color.background_color));
            } else {
                holder.setTextColor(R.id.textView, ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }
}
