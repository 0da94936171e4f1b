/*
 * Full-screen music player dialog that plays one song at a time out of a list handed in by its
 * owner. It shows a rotating cover, a blurred-cover background, a seek bar and time-synced
 * scrolling lyrics. setInitData picks a song by index, resets the shared MediaPlayer and lyric
 * lists, then starts worker threads that post form requests for the stream link, the lyrics and,
 * when needed, the cover URL; each hands its result back on the UI thread and drops it if the
 * selected song id has moved on. Once the link arrives the player is prepared asynchronously and
 * started from its prepared callback, while a one-second Timer moves the seek bar and highlights
 * and scrolls the current lyric line. Favorites are read and toggled through the app database off
 * the UI thread, and the optional bottom bar is kept in step with the play state and the current
 * song.
 */
package com.kd.jx.ui.music;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.kd.jx.App;
import com.kd.jx.R;
import com.kd.jx.dao.MusicFavorites;
import com.kd.jx.pojo.Music;
import com.kd.jx.utils.ConversionUtil;
import com.kd.jx.utils.DownloadUtil;
import com.kd.jx.utils.OKHttpUtil;
import com.kd.jx.utils.StatusBarUtil;
import com.kd.jx.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

/**
 * Dialog that owns the player for its whole life; hide() keeps it alive, so playback and state
 * carry on while it is out of view and show() brings it back unchanged.
 */
public class DialogPlay extends Dialog implements View.OnClickListener {
    /**
     * Created in initControl during onCreate, so setInitData and the navigation methods need the
     * dialog to have been created once before they are called.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Optional mirror of the play state and current song; every use checks for null, so the dialog
     * works without it.
     */
    private MusicPlayBottom musicPlayBottom = null;
    /**
     * Cover rotation, started when a song is prepared and paused or resumed together with
     * playback.
     */
    private ObjectAnimator objectAnimator;
    private TextView startTime, endOfTime, title, authors;
    private MaterialCardView materialCardView;
    private MyAdapter myAdapter;
    private LinearLayout background;
    private SeekBar mSeekBar;
    private ImageView imageView, playMode, comments,
            play, go_start, go_end, music_list,
            collection, download;
    private RecyclerView recyclerView;
    //Lyric
    private List<String> lyricList;
    //music
    private String mSource = "netease";
    //Time
    private List<Integer> timeList;
    /**
     * Row most recently tapped in the lyric list, read later by handler message 2 to look up its
     * timestamp.
     */
    private int lyricPosition;
    private final Context mContext;
    /**
     * Song at mPosition in mMusicHomes, replaced on each setInitData call.
     */
    private Music musicHome;
    /**
     * Stream link from the last MyUrlThread whose id still matched mId; stays null until the first
     * link arrives, which is what the download button checks.
     */
    private String mLink = null;
    /**
     * Fires timerTask every second from its own thread; the task posts all its work to the UI
     * thread.
     */
    public Timer timer = new Timer();
    /**
     * Index of the current song in mMusicHomes; -1 until setInitData picks one.
     */
    public int mPosition = -1;
    private final Activity mActivity;
    private List<Music> mMusicHomes;
    /**
     * Whether the once-per-second update may auto-scroll the lyrics; false while a finger is on
     * the list and for three seconds after it lifts.
     */
    private boolean isScroll = true;
    /**
     * Times of the last two lyric taps in milliseconds, compared to tell a double tap from a
     * single tap.
     */
    private long mLastTime = 0, mCurTime = 0;
    /**
     * lyricCurrentPosition is the highlighted lyric row, -1 while playback is before the first
     * timed line; mId is the id of the loaded song, which every worker thread compares against to
     * drop stale results.
     */
    private int lyricCurrentPosition = 0, mId;

    /**
     * The context must be an Activity, since it is cast to one for runOnUiThread, string lookup
     * and starting the comments screen; any other context throws ClassCastException here.
     */
    public DialogPlay(Context context) {
        super(context, R.style.BottomDialog_Animation);
        mContext = context;
        mActivity = (Activity) context;
    }

    //Get access to the class that plays songs at the bottom
    public void setMusicPlayBottom(MusicPlayBottom musicPlayBottom) {
        this.musicPlayBottom = musicPlayBottom;
    }

    //Get packaged music data
    public void setMusicHomes(List<Music> musicHomes) {
        // Must be set before setInitData, inASong or nextSong, which index into this list with no
        // null check.
        mMusicHomes = musicHomes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before init looks them up, and init must run before initControl, which
        // attaches adapters, listeners and the timer to those views.
        setContentView(R.layout.dialog_music_play);
        init();
        initControl();
    }

    private void init() {
        lyricList = new ArrayList<>();                                          //lyrics
        timeList = new ArrayList<>();                                           //time
        background = findViewById(R.id.background);                      //bottom
        title = findViewById(R.id.title);                                       //Music title
        authors = findViewById(R.id.authors);                                   //Artist
        imageView = findViewById(R.id.imageView);                               //background picture
        recyclerView = findViewById(R.id.recyclerView);                         //lyrics
        startTime = findViewById(R.id.startTime);                               //current progress of playback (time value)
        mSeekBar = findViewById(R.id.seekBar);                                  //Progress bar 
        endOfTime = findViewById(R.id.endOfTime);                               //Total duration of the current song
        playMode = findViewById(R.id.playMode);                                 //play mode
        go_start = findViewById(R.id.go_start);                                 //Previous song
        play = findViewById(R.id.play);
        go_end = findViewById(R.id.go_end);                                     //Next song
        music_list = findViewById(R.id.music_list);                             //playlist
        collection = findViewById(R.id.collection);                             //Favorite
        download = findViewById(R.id.download);                                 //download
        comments = findViewById(R.id.comments);                                 //comment
        materialCardView = findViewById(R.id.materialCardView);
        findViewById(R.id.quit).setOnClickListener(this);                //close page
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
        objectAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 359f);  //Rotating animation of image
        objectAnimator.setRepeatCount(-1);                                                       //Animation playback times     -1 is infinite
        objectAnimator.setDuration(20000);                                                  //Set duration
        objectAnimator.setInterpolator(new LinearInterpolator());                    //Rotation is uniform, not the default, moving fast at the beginning and slower at the end
        myAdapter = new MyAdapter(R.layout.item_lyric, lyricList);   //Lyric adapter
        mediaPlayer = new MediaPlayer();                                             //Media player
        recyclerView.setAdapter(myAdapter);                                                      //Adapter bound to recyclerView
        recyclerView.setLayoutManager(new CenterLayoutManager(mContext, RecyclerView.VERTICAL, false));//LayoutManager bound to recyclerView
        // Started at creation, before any song is picked; the task checks isPlaying itself, so
        // ticks before playback do nothing.
        timer.schedule(new timerTask(), 0, 1000);                                        //Timer, interval 1 second, for setting progress bar, time, and scrolling lyrics
        mSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());                  //Progress bar drag event

        /**
         * Timer, set the scrolling occasion for lyrics
         */
        @SuppressLint("HandlerLeak") CountDownTimer timer = new CountDownTimer(3000, 1) {
            @Override
            public void onTick(long l) {
                //Ignore
            }

            @Override
            public void onFinish() {
                // Three seconds after the finger lifts from the lyric list, timerTask may
                // auto-scroll again.
                isScroll = true;
            }
        };
        // Returns false so the RecyclerView still receives the touch and scrolls normally; a new
        // touch cancels any pending countdown, so auto-scroll cannot come back in the middle of a
        // drag.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    timer.cancel();
                    isScroll = false;
                    break;
                case MotionEvent.ACTION_UP:
                    timer.start();
                    break;
            }
            return false;
        });
        /**
         * Handler of lyric click and double-click events
         */
        @SuppressLint("HandlerLeak")
        Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Message 1 is a confirmed single tap on a lyric, which swaps the lyrics for the
                // cover card; message 2 is a double tap, which seeks to that line.
                switch (msg.what) {
                    case 1: {
                        recyclerView.setVisibility(View.GONE);
                        materialCardView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 2: {
                        // timeList is index-aligned with lyricList, so the tapped row's index
                        // gives that line's start time in milliseconds.
                        int currentTimer = timeList.get(lyricPosition);         //Get the corresponding time of the lyrics
                        mediaPlayer.seekTo(currentTimer);                       //Set playback schedule
                        mSeekBar.setProgress(currentTimer);                     //Set Progress Bar
                        startTime.setText(ConversionUtil.conversionTime(currentTimer));        //Set the time
                        // The old highlighted row is redrawn before the highlight moves, so both
                        // the old and the new row change color.
                        myAdapter.notifyItemChanged(lyricCurrentPosition);      //Unset the color of the previous item that was clicked
                        lyricCurrentPosition = lyricPosition;                   //Modify the value
                        myAdapter.notifyItemChanged(lyricPosition);             //Change lyrics to change color
                        break;
                    }
                }
            }
        };
        // A single tap schedules message 1 after 310 ms; a second tap within 300 ms cancels it and
        // sends message 2 at once. Example: taps at 1000 and 1200 ms differ by 200, so the player
        // seeks instead of showing the cover; taps 400 ms apart each schedule message 1.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            lyricPosition = position;                    //Get the position of the item
            mLastTime = mCurTime;
            mCurTime = System.currentTimeMillis();
            if ((mCurTime - mLastTime) < 300) {                                     //Judging double click 300 milliseconds is ok
                // Clearing both times keeps a third quick tap from being counted as another double
                // tap.
                mCurTime = 0;
                mLastTime = 0;
                handler.removeMessages(1);
                handler.sendEmptyMessage(2);
            } else {
                handler.sendEmptyMessageDelayed(1, 310);        //Prevent the double-click from colliding with the click event, 310 milliseconds.
            }
        });
        /**
         * Auto play listener when the current song completes
         */
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            // Advances only if the timer has moved the seek bar off 0, which it does only while
            // the song plays; at the end of the list nextSong shows a toast and keeps the current
            // song.
            if (mSeekBar.getProgress() != 0) {
                nextSong();
                show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play:
                setPlayIcon();
                break;
            case R.id.collection:
                isCollection();
                break;
            case R.id.download:
                //Determine whether the song link has been obtained if it is obtained, it will be downloaded if it is not obtained, an error will be reported
                if (mLink != null) {
                    // Authors are joined with no separator for the file name, so title Song with
                    // authors A and B gives "Song -- AB".
                    StringBuilder authors = new StringBuilder();
                    for (String authorArr : musicHome.getAuthors()) {
                        authors.append(authorArr);
                    }
                    // Passes the public Music directory name and the mp3 extension to DownloadUtil
                    // along with the stored link.
                    DownloadUtil.download(mContext, mLink, Environment.DIRECTORY_MUSIC, musicHome.getTitle() + " -- " + authors, "mp3");
                } else {
                    ToastUtil.show(mContext, "未加载完成，加载完成才可下载");
                }
                break;
            case R.id.comments:
                // The comments screen receives the current song id under the "id" extra.
                Intent intent = new Intent(mActivity, Comments.class);
                intent.putExtra("id", mId);
                mActivity.startActivity(intent);
                break;
            case R.id.playMode:
                // Flips MediaPlayer looping and swaps the mode icon to match; setInitData puts the
                // icon back to loop_once for each new song.
                if (mediaPlayer.isLooping()) {
                    playMode.setImageResource(R.drawable.loop_once);
                    mediaPlayer.setLooping(false);
                } else {
                    playMode.setImageResource(R.drawable.play_once);
                    mediaPlayer.setLooping(true);
                }
                break;
            case R.id.materialCardView:
                // Tapping the cover card returns to the lyric list, undoing handler message 1.
                recyclerView.setVisibility(View.VISIBLE);
                materialCardView.setVisibility(View.GONE);
                break;
            case R.id.go_start:
                inASong();
                break;
            case R.id.go_end:
                nextSong();
                break;
            case R.id.music_list:
            // Both the playlist and the close button only hide the dialog, so the player, the
            // timer and the loaded song stay alive.
            case R.id.quit:
                hide();
                break;
            default:
        }
    }

    /**
     * Moves to the previous index through setInitData, or shows a toast at index 0; needs
     * mPosition to have been set by an earlier setInitData call.
     */
    public void inASong() {
        if (mPosition == 0) {
            ToastUtil.show(mContext, "已经是第一首了");
        } else {
            int i = mPosition - 1;
            setInitData(i);
        }
    }

    /**
     * At the last index it shows a toast and keeps the current song, so playback never wraps
     * around to the start.
     */
    public void nextSong() {
        if (mPosition == (mMusicHomes.size() - 1)) {
            ToastUtil.show(mActivity, "已经是最后一首了");
        } else {
            int i = mPosition + 1;
            setInitData(i);
        }
    }

    private void startPlaying(String link) {
        // setDataSource runs on the UI thread, and the stream is prepared in the background. On
        // failure only a message is printed.
        mActivity.runOnUiThread(() -> {
            // setDataSource expects the idle state that reset() in setInitData leaves behind; if
            // it throws, the error is only printed and prepareAsync is never reached, so no
            // prepared callback follows.
            try {
                mediaPlayer.setDataSource(link);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                System.out.println("播放出错");
            }
            //Song start time
            mediaPlayer.setOnPreparedListener((MediaPlayer mediaPlayer) -> {
                // The player is prepared but not playing, so setPlayIcon takes its start branch,
                // starting playback and switching both play buttons to pause.
                setPlayIcon();
                objectAnimator.start();
                int duration = mediaPlayer.getDuration();
                // Seek bar range is the duration in milliseconds, the same unit as
                // getCurrentPosition and seekTo.
                mSeekBar.setMax(duration);
                endOfTime.setText(ConversionUtil.conversionTime(duration));

            });
        });
    }

    /**
     * Toggle play/pause and update the play button here and in the bottom bar
     */
    public void setPlayIcon() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // pause and resume keep the cover's current angle instead of restarting the rotation
            // from 0.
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
     * Data initialization
     */
    public void setInitData(int position) {
        // mPosition and musicHome are updated even when the id matches, so previous and next work
        // from the new index.
        mPosition = position;
        musicHome = mMusicHomes.get(position);
        // Picking the song already loaded only shows the dialog and leaves playback where it is.
        if (mId == musicHome.getId()) {
            show();
        } else {
            mId = musicHome.getId();
            // Zeroing progress first also keeps the completion listener from advancing until the
            // new song has actually played for a tick.
            mSeekBar.setProgress(0);
            // reset() returns the player to the idle state that setDataSource in startPlaying
            // needs.
            mediaPlayer.reset();
            mediaPlayer.seekTo(0);
            objectAnimator.pause();
            // Old lyric lines and timestamps are dropped at once, before the new ones arrive from
            // MyLyricThread.
            lyricList.clear();
            timeList.clear();
            playMode.setImageResource(R.drawable.loop_once);
            // Favorite state for the new mId is looked up on a worker thread.
            setDataToDetermineWhetherAlreadyCollection();
            if (musicPlayBottom != null) {
                musicPlayBottom.setBottomData(musicHome);
            }
            mActivity.runOnUiThread(() -> {
                title.setText(musicHome.getTitle());
                StringBuilder authors = new StringBuilder();
                for (String authorArr : musicHome.getAuthors()) {
                    authors.append(authorArr);
                }
                this.authors.setText(authors);
                //If the image is not a URL, fetch its URL in a child thread; otherwise load it with glide
                String strImage = musicHome.getImage();
                // A value without "http" is treated as a picture id and resolved to a URL by
                // MyImageThread; anything containing it is loaded directly.
                if (!strImage.contains("http")) {
                    new MyImageThread(strImage).start();
                } else {
                    //Gaussian Blur Image
                    RequestBuilder<Bitmap> imageRequestBuilder = Glide.with(mContext).asBitmap().load(strImage);
                    // The same request is used twice: the plain bitmap fills the rotating cover,
                    // and a blurred copy goes to customTarget for the background.
                    imageRequestBuilder.into(imageView);
                    imageRequestBuilder.apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 10, 50))).into(new customTarget());
                }
            });
            //Open a new child thread to get the link and lyrics
            new MyUrlThread().start();
            new MyLyricThread().start();
        }
    }

    /**
     * Get the link address
     */
    private class MyUrlThread extends Thread {
        /**
         * The field initializer runs on the constructing thread, fixing the song id before the
         * request starts.
         */
        private final int id = mId;

        @Override
        public void run() {
            super.run();
            try {
                // Form body with the url request type; the endpoint address comes from the music
                // string resource.
                String urlData = "types=url&id=" + id + "&source=" + mSource;
                Response urlResponse = OKHttpUtil.Post(mActivity.getString(R.string.music), urlData, "application/x-www-form-urlencoded");
                String strUrlBody = Objects.requireNonNull(urlResponse.body()).string();
                String ListUrl = JSON.parseObject(strUrlBody).getString("url");
                // A missing url key makes ListUrl null, so equals throws and the catch below
                // handles it like any other failure.
                boolean isEmpty = ListUrl.equals("");
                mActivity.runOnUiThread(() -> {
                    // A newer setInitData has changed mId, so this link belongs to an earlier song
                    // and is dropped.
                    if (id != mId) {
                        return;
                    }
                    // The link is stored even when it is empty; in that case playback is not
                    // started and only a message is printed.
                    mLink = ListUrl;
                    if (!isEmpty) {
                        startPlaying(mLink);
                    } else {
                        System.out.println("链接为空");
                    }
                });
            } catch (Exception e) {
                interrupt();
                System.out.println("歌曲出错了");
            }
        }
    }

    /**
     * Get Lyrics
     */
    private class MyLyricThread extends Thread {
        private final int id = mId;

        @Override
        public void run() {
            super.run();
            try {
                // Same endpoint as the link request, asked with the lyric request type for this
                // thread's captured id.
                String lyricData = "types=lyric&id=" + id + "&source=" + mSource;
                Response lyricResponse = OKHttpUtil.Post(mActivity.getString(R.string.music), lyricData, "application/x-www-form-urlencoded");
                String strLyricBody = Objects.requireNonNull(lyricResponse.body()).string();
                String lyric = JSON.parseObject(strLyricBody).getString("lyric");
                String[] str = lyric.split("\n");
                List<String> lyrics = new ArrayList<>();
                List<Integer> times = new ArrayList<>();
                for (String lyricData2 : str) {
                    //Skip lines that contain nothing but bracketed tags
                    if (lyricData2.replaceAll("\\[.+]", "").length() != 0) {
                        lyrics.add(lyricData2);
                        // Each kept line gets its start time from ConversionUtil, so lyrics and
                        // times stay index-aligned.
                        int time = ConversionUtil.convertMilliseconds(lyricData2);
                        times.add(time);
                    }
                }
                // Lines are collected on this worker thread and moved into the shared lists on the
                // UI thread, where the adapter is told about them after all lines are in.
                mActivity.runOnUiThread(() -> {
                    // Applied only if the song is still the one this thread was started for; the
                    // old lists are cleared again before the new lines go in.
                    if (id == mId) {
                        lyricList.clear();
                        timeList.clear();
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

    /**
     * Set to determine whether the database is already favorite.
     */
    private void setDataToDetermineWhetherAlreadyCollection() {
        // The database is queried off the UI thread, and the icon update is posted back to the
        // collection view.
        new Thread(() -> {
            boolean isId = App.db.musicFavoritesDao().decideId(mId);
            collection.post(() -> {
                // Not a favorite shows the white like icon, a favorite the red home icon;
                // isCollection sets the opposite pair when it toggles.
                if (!isId) {
                    collection.setImageResource(R.drawable.like);
                    collection.setColorFilter(Color.WHITE);
                } else {
                    collection.setImageResource(R.drawable.home);
                    collection.setColorFilter(Color.RED);
                }
            });
        }).start();
    }

    /**
     * Toggle whether the current song is a favorite
     */
    private void isCollection() {
        // Reads the current state first, then flips it: a favorite is deleted by mId and a
        // non-favorite is inserted. The icon changes at once, before the database write finishes.
        new Thread(() -> {
            boolean isId = App.db.musicFavoritesDao().decideId(mId);
            collection.post(() -> {
                if (isId) {
                    collection.setImageResource(R.drawable.like);
                    collection.setColorFilter(Color.WHITE);
                    new DeleteAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mId);
                } else {
                    collection.setImageResource(R.drawable.home);
                    collection.setColorFilter(Color.RED);
                    StringBuilder authors = new StringBuilder();
                    for (String authorArr : musicHome.getAuthors()) {
                        // Authors are stored comma-separated with a trailing comma, so A and B
                        // become "A,B,".
                        authors.append(authorArr).append(",");
                    }
                    // The write runs on the AsyncTask thread pool rather than on the UI thread.
                    new InsertAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                            new MusicFavorites(null, musicHome.getId(), musicHome.getImage(), musicHome.getTitle(), authors.toString()));
                }
            });
        }).start();
    }

    /**
     * Get Photos
     */
    private class MyImageThread extends Thread {
        private final String mImage;

        public MyImageThread(String image) {
            mImage = image;
        }

        @Override
        public void run() {
            super.run();
            try {
                // Asks the same endpoint with the pic request type, passing the picture id in the
                // id field.
                String imageData = "types=pic&id=" + mImage + "&source=" + mSource;
                Response imageResponse = OKHttpUtil.Post(mActivity.getString(R.string.music), imageData, "application/x-www-form-urlencoded");
                String strImageBody = Objects.requireNonNull(imageResponse.body()).string();
                String imageJObject = JSON.parseObject(strImageBody).getString("url");
                // Glide requests that load into a view are started on the UI thread, so both loads
                // are posted back.
                mActivity.runOnUiThread(() -> {
                    //Gaussian Blur Image
                    RequestBuilder<Bitmap> imageRequestBuilder = Glide.with(mContext).asBitmap().load(imageJObject);
                    imageRequestBuilder.into(imageView);
                    imageRequestBuilder.apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext, 10, 50))).into(new customTarget());//默认高斯模糊的半径为10，采样率为50。
                });
            } catch (Exception e) {
                // On any failure the message is printed and no new cover is loaded.
                System.out.println("出错了");
            }
        }
    }

    /**
     * Picture customization target, after picture finished loading
     */
    private class customTarget extends CustomTarget<Bitmap> {

        /**
         * Receives the blurred bitmap from the bitmapTransform request and picks the background
         * from its dominant color, which Palette computes asynchronously.
         */
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            Palette.from(resource).generate(palette -> {
                if (palette != null) {
                    int colorDominant = palette.getDominantColor(Color.WHITE);
                    // Green and blue bytes of the ARGB int. Example 0xFFE0C0A0: green 0xC0 = 192
                    // and blue 0xA0 = 160, neither over its limit, so the blurred image is used;
                    // red is not checked.
                    int colorG = (colorDominant & 0xFF00) >> 8;
                    int colorB = colorDominant & 0xFF;
                    if (colorG > 200 || colorB > 220) {//Check brightness
                        // A bright dominant green or blue replaces the image with the font_color
                        // resource as a plain background.
                        background.setBackground(ContextCompat.getDrawable(getContext(), R.color.font_color));
                    } else {
                        background.setBackground(new BitmapDrawable(mActivity.getResources(), resource));//The background of the music start page is the original picture.
                    }
                }
            });
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }
    }

    /**
     * lyric coordination
     */
    private static class CenterLayoutManager extends LinearLayoutManager {
        public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Plus smooth scrolling
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Every smoothScrollToPosition call from timerTask goes through this scroller, so the
            // target line ends up centered instead of just scrolled into view.
            RecyclerView.SmoothScroller mSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
            mSmoothScroller.setTargetPosition(position);
            startSmoothScroll(mSmoothScroller);
        }

        /**
         * Scroll so the target position lands in the center
         */
        private static class CenterSmoothScroller extends LinearSmoothScroller {
            private CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the offset from the view's center to the box's center, ignoring
                // snapPreference. Example: box 0..1000 and view 100..200 give 500 - 150 = 350,
                // moving the row down to the middle.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        }

        /**
         * Swallow an IndexOutOfBoundsException thrown during layout.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Any IndexOutOfBoundsException during layout is printed and that layout pass is
            // abandoned instead of being thrown.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                System.out.println("RecyclerView出错了");
            }
        }
    }

    /**
     * Set to use a drag event for the progress bar
     */
    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekbar, int progress, boolean b) {//progress is equal to the current time of the player
            //draggable time
            mActivity.runOnUiThread(() -> startTime.setText(ConversionUtil.conversionTime(seekbar.getProgress())));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekbar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekbar) {
            // Seeks once when the drag ends, not on every step of it.
            int progress = seekbar.getProgress();
            mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Every second while a song is playing, set the progress bar and scroll to the corresponding lyrics.
     */
    private class timerTask extends TimerTask {
        @Override
        public void run() {
            mActivity.runOnUiThread(() -> {
                // Runs only while playing, so a paused or freshly reset player leaves the bar and
                // the highlight where they were.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentTime = mediaPlayer.getCurrentPosition();
                    mSeekBar.setProgress(currentTime);              //Set Progress Bar
                    // Finds the first line whose start time is still ahead, highlights the line
                    // before it and scrolls to that upcoming line. Example: times [0, 5000, 9000]
                    // at 6200 ms stop at i = 2, highlight row 1 and scroll to row 2. Before the
                    // first time the highlight is -1, and an empty list does nothing.
                    for (int i = 0; i < timeList.size(); i++) {
                        if (currentTime < timeList.get(i)) {
                            lyricCurrentPosition = i - 1;           //The position from which the playback starts
                            // The whole list is redrawn each second so the old row loses its color
                            // and the new one gains it.
                            myAdapter.notifyDataSetChanged();       //Update data
                            if (isScroll) {                         //Determine if you can scroll
                                recyclerView.smoothScrollToPosition(i);
                            }
                            //Set the roll to the specified position
                            break;
                        }
                        // Reached on the final index only when no start time was ahead; at 9500 ms
                        // with the times above it marks row 2, the last line, as current.
                        if (i + 1 == timeList.size()) {
                            lyricCurrentPosition = i;
                            myAdapter.notifyDataSetChanged();
                            if (isScroll) {
                                recyclerView.smoothScrollToPosition(i);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Lyrics Adapter
     */
    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
            // Uses the same greedy tag pattern as the lyric filter, so only the text after the
            // tags is shown.
            baseViewHolder.setText(R.id.textView, s.replaceAll("\\[.+]", ""));     //Remove the bracketed time tag such as [03:20:10]
            // The row is matched by the line's index in the adapter's data, looked up from the
            // string itself rather than from the holder's position.
            if (lyricCurrentPosition == getItemPosition(s)) {               //Determine if a match is made
                baseViewHolder.setTextColor(R.id.textView, ContextCompat.getColor(mContext, R.color.background_color));
            } else {
                baseViewHolder.setTextColor(R.id.textView, ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }


    private static class InsertAsyncTask extends AsyncTask<MusicFavorites, Void, Void> {
        @Override
        protected Void doInBackground(MusicFavorites... musicFavorites) {
            // Only the first argument is written; the task is run on the thread pool, off the UI
            // thread.
            App.db.musicFavoritesDao().insert(musicFavorites[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
        }
    }

    private static class DeleteAsyncTask extends AsyncTask<Integer, Void, Void> {
        @Override
        protected Void doInBackground(Integer... integers) {
            // Deletes the favorite by song id; only the first argument is used.
            App.db.musicFavoritesDao().deleteId(integers[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
        }
    }

    /**
     * Show the dialog with an immersive status bar and navigation bar
     */
    @Override
    public void show() {
        super.show();
        // Status bar and navigation bar styling is applied on every show, including the calls from
        // setInitData and the completion listener.
        StatusBarUtil.immersiveStatusBarNavigationBar(mActivity, this);
    }

    /**
     * Hide the dialog and restore the immersive status bar
     */
    @Override
    public void hide() {
        super.hide();
        // Only the status bar styling is reapplied here, without the navigation bar, while the
        // dialog and its player stay alive.
        StatusBarUtil.immersiveStatusBar(mActivity, this);
    }
}
