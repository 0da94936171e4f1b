package com.kd.jx.ui.movie

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.dao.MovieFavorites
import com.kd.jx.pojo.Video
import com.kd.jx.ui.movie.dlna.DeviceListDialog
import com.kd.jx.utils.BrowserUtil
import com.kd.jx.utils.DialogLoadUtil
import com.kd.jx.utils.OKHttpUtil
import com.kd.jx.utils.StatusBarUtil
import com.kd.jx.utils.ToastUtil
import com.kd.jx.video.MyStandardVideoController
import com.kd.jx.web.BrowserActivity
import com.yanbo.lib_screen.entity.RemoteItem
import com.yanbo.lib_screen.manager.ClingManager
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class MovieVideoActivity : AppCompatActivity() {
    private var site: String? = null
    private var image: String? = null
    private var title: String? = null
    private var link: String? = null
    private var video: String? = null
    private lateinit var mVideo: JSONObject
    private lateinit var myAdapter1: MyAdapter
    private lateinit var myAdapter2: MyAdapter
    private val mVideoView: VideoView by lazy { findViewById(R.id.videoView) }
    private val mWebView: WebView by lazy { findViewById(R.id.webView) }
    private val recyclerView1: RecyclerView by lazy { findViewById(R.id.recyclerView1) }
    private val recyclerView2: RecyclerView by lazy { findViewById(R.id.recyclerView2) }
    private val mBottomDialog: Dialog by lazy { Dialog(this, R.style.WidthOfFullDialog) }
    private val collection: CardView by lazy { findViewById(R.id.collection) }
    private val collectionImg: ImageView by lazy { findViewById(R.id.collection_img) }
    private val collectionText: TextView by lazy { findViewById(R.id.collection_text) }
    private val episodeLine = ArrayList<String>()
    private val episodeName = ArrayList<String>()
    private val episodeHref = ArrayList<String>()
    private val dataList = ArrayList<Video>()
    private var timer: Timer? = null
    private var mUrl: String? = null
    private var decide = true
    private var time = 16

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie_video)
        // init reads the extras that initData needs, and initData creates the adapters before
        // initClick attaches listeners and MyThread fills their lists.
        init()
        initData()
        initClick()
        MyThread().start()
    }

    private fun init() {
        StatusBarUtil.setBlackStatusBar(this)
        site = intent.getStringExtra("site")
        image = intent.getStringExtra("image")
        title = intent.getStringExtra("title")
        link = intent.getStringExtra("link")
        video = intent.getStringExtra("video")
        if (video != null) {
            mVideo = JSON.parseObject(video)
        }
        runOnUiThread { findViewById<TextView>(R.id.title).text = title }
    }

    private fun initData() {
        CoroutineScope(Dispatchers.IO).launch {
            // link is required; a missing "link" extra throws here.
            if (App.db.movieFavoritesDao().decideLink(link!!)) {
                withContext(Dispatchers.Main) {
                    collectionImg.setImageResource(R.drawable.collection)
                    collectionText.text = "已收藏"
                }
            }
        }
        myAdapter1 = MyAdapter(R.layout.item_search_record, episodeLine)
        myAdapter2 = MyAdapter(R.layout.item_search_video, episodeName)
        recyclerView1.adapter = myAdapter1
        recyclerView2.adapter = myAdapter2
    }

    private fun initClick() {
        myAdapter1.setOnItemClickListener { _, _, position -> myAdapter1Click(position) }
        myAdapter2.setOnItemClickListener { _, _, position -> myAdapter2Click(position) }
        findViewById<View>(R.id.details).setOnClickListener {
            val intent = Intent(this, BrowserActivity::class.java)
            // The "title" extra carries a URL here, built from the video title.
            intent.putExtra("title", "https://baike.baidu.com/item/$title")
            startActivity(intent)
        }
        findViewById<View>(R.id.expand).setOnClickListener { dialogShow() }
        findViewById<View>(R.id.sort).setOnClickListener { sort() }
        findViewById<View>(R.id.dlna).setOnClickListener {
            if (mUrl != null) {
                runOnUiThread { mVideoView.pause() }
                ClingManager.getInstance().startClingService()
                // getOrElse covers position -1, when no episode has been picked.
                val remoteItem = RemoteItem(
                    (title + episodeName.getOrElse(myAdapter2.position) { "" }),
                    "",
                    site,
                    mVideoView.duration,
                    PlayerUtils.stringForTime(mVideoView.duration.toInt()),
                    "",
                    mUrl
                )
                ClingManager.getInstance().setRemoteItem(remoteItem)
                DeviceListDialog(this).show()
            } else {
                ToastUtil.show(this, "还没选择剧集")
            }
        }
        findViewById<View>(R.id.browser).setOnClickListener {
            if (mUrl != null) {
                BrowserUtil.redirectBrowser(this, mUrl!!)
                ToastUtil.show(this, "长按更换跳转的浏览器")
            } else {
                ToastUtil.show(this, "还没选择剧集")
            }
        }
        findViewById<View>(R.id.browser).setOnLongClickListener {
            // Long press opens the system default-apps screen so the browser used by
            // redirectBrowser can be changed.
            startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
            true
        }
        findViewById<View>(R.id.problem).setOnClickListener { problem() }
        collection.setOnClickListener { setCollection() }
        findViewById<View>(R.id.share).setOnClickListener { share() }
    }

    /**
     * Hrefs scraped through mVideo are relative and get the prefix mVideo.link[0]; API hrefs are
     * used as they are.
     */
    private fun myAdapter2Click(position: Int) {
        if (video == null) {
            search(title + episodeName[position], episodeHref[position])
        } else search(
            (title + episodeName[position]),
            mVideo.getJSONArray("link").getString(0) + episodeHref[position]
        )
        myAdapter2.position = position
        recyclerView2.post { myAdapter2.notifyDataSetChanged() }
        if (mBottomDialog.isShowing) mBottomDialog.cancel()
    }

    private fun myAdapter1Click(position: Int) {
        // The adapters hold these exact list objects, so the lists are refilled in place rather
        // than reassigned.
        episodeName.clear()
        episodeHref.clear()
        episodeName.addAll(dataList[position].name)
        episodeHref.addAll(dataList[position].href)
        myAdapter1.position = position
        recyclerView1.post { myAdapter1.notifyDataSetChanged() }
        recyclerView2.post { myAdapter2.notifyDataSetChanged() }
    }

    private fun problem() {
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("title", getString(R.string.播放问题))
        startActivity(intent)
    }

    private fun share() {
        if (mUrl != null) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                " 快来看：" + title + episodeName.getOrElse(myAdapter2.position) { "" } + "播放链接：" + mUrl + "复制链接之后用浏览器打开。"
            )
            intent.type = "text/plain"
            startActivity(intent)
        } else {
            ToastUtil.show(this, "还没选择剧集")
        }
    }

    private fun setCollection() {
        // Toggles the favourite: an existing row for link is deleted, otherwise a new one is
        // inserted, and the icon follows.
        CoroutineScope(Dispatchers.IO).launch {
            if (App.db.movieFavoritesDao().decideLink(link!!)) {
                App.db.movieFavoritesDao().deleteLink(link!!)
                withContext(Dispatchers.Main) {
                    collectionImg.setImageResource(R.drawable.resource)
                    collectionText.text = "收藏"
                }
            } else {
                App.db.movieFavoritesDao().insert(
                    MovieFavorites(
                        null,
                        site,
                        image,
                        title,
                        link,
                        video
                    )
                )
                withContext(Dispatchers.Main) {
                    collectionImg.setImageResource(R.drawable.collection)
                    collectionText.text = "已收藏"
                }
            }
        }
    }

    private fun sort() {
        // -1 means no line picked yet, so there are no episodes to reorder.
        if (myAdapter1.position != -1) {
            val img = findViewById<ImageView>(R.id.sort_img)
            val text = findViewById<TextView>(R.id.sort_text)
            if (decide) {
                img.setImageResource(R.drawable.down)
                text.text = "降序"
                decide = false
            } else {
                img.setImageResource(R.drawable.on)
                text.text = "升序"
                decide = true
            }
            // Names and hrefs are reversed together so each name keeps its href at the same index.
            episodeName.reverse()
            episodeHref.reverse()
            recyclerView2.post { myAdapter2.notifyDataSetChanged() }
        } else {
            ToastUtil.show(this, "还没选择线路")
        }
    }

    private fun search(title: String, link: String) {
        // The previous playback is released before a new controller and player factory are
        // attached for this episode.
        mVideoView.pause()
        mVideoView.release()
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent(title, false, true)
        controller.setMyAdapter(myAdapter2)
        controller.setEnableInNormal(true)
        controller.setEnableOrientation(false)
        mVideoView.setVideoController(controller)
        mVideoView.setPlayerFactory(IjkPlayerFactory.create())
        timing(controller)
        BrowserUtil.sniffLinkUtil(mWebView, link, true, object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // This runs off the main thread, so playback is started through mVideoView.post.
                // Each matching request overwrites mUrl and starts it again.
                val urlString = request.url.toString()
                // Treat an m3u8 request, or an mp4 request holding a single "http", as the stream to play
                if (urlString.contains(".m3u8")
                    || (urlString.contains("mp4") && urlString.split("http".toRegex()).toTypedArray().size == 2)
                ) {
                    mUrl = urlString
                    mVideoView.setUrl(mUrl!!)
                    mVideoView.post {
                        controller.parsing.visibility = View.GONE
                        timer?.cancel()
                        timer?.purge()
                        mVideoView.start()
                    }
                    // Returning null lets the WebView load the request normally; the URL is only
                    // observed.
                    return null
                }
                return super.shouldInterceptRequest(view, request)
            }
        })
    }

    /**
     * Any earlier countdown is cancelled so only one timer writes to the label. It shows 16 down
     * to 2 once a second, then "解析失败" about 15 seconds in, unless a sniffed stream cancels it
     * first.
     */
    private fun timing(controller: MyStandardVideoController) {
        if (timer != null) {
            if (timer != null) timer!!.cancel()
        }
        time = 16
        timer = Timer()
        controller.parsing.visibility = View.VISIBLE
        if (timer != null) {
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (time == 1) {
                        runOnUiThread { controller.parsing.text = "解析失败" }
                        timer?.cancel()
                        timer?.purge()
                    } else {
                        // TimerTask runs on the timer's own thread, hence runOnUiThread for the
                        // label.
                        runOnUiThread { controller.parsing.text = "正在解析中: $time" }
                    }
                    time--
                }
            }, 0, 1000)
        }
    }

    private fun dialogShow() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_search_video, null)
        // The dialog grid reuses myAdapter2, so picking an episode there goes through
        // myAdapter2Click and shares its highlight.
        val recyclerView2 = dialogView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView2.layoutManager = GridLayoutManager(this, 3)
        recyclerView2.adapter = myAdapter2
        mBottomDialog.setContentView(dialogView)
        // layoutParams exist only after setContentView, so the width is set here to the full
        // screen width.
        val params = dialogView.layoutParams
        params.width = resources.displayMetrics.widthPixels
        dialogView.layoutParams = params
        mBottomDialog.window?.setGravity(Gravity.BOTTOM)
        mBottomDialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        mBottomDialog.show()
    }

    private inner class MyThread : Thread() {
        override fun run() {
            super.run()
            try {
                runOnUiThread { DialogLoadUtil.show(this@MovieVideoActivity) }
                if (video == null) {
                    val episode = JSON.parseObject(
                        OKHttpUtil.Get(link).body()?.string()
                    ).getJSONArray("list").getJSONObject(0)
                    val lines = episode.getString("vod_play_from")
                    val elements = episode.getString("vod_play_url")
                    // Lines come as "a$$$b" and each line's episodes as "ep1$url1#ep2$url2", so
                    // element[i] pairs with line[i] and each item gives name at 0 and href at 1.
                    // Any missing part throws into the catch below, which shows the failure toast.
                    val line = lines.split("\\$\\$\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val element = elements.split("\\$\\$\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (i in line.indices) {
                        episodeLine.add(line[i])
                        val videos = Video()
                        val name = ArrayList<String>()
                        val href = ArrayList<String>()
                        for (item in element[i].split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                            val link = item.split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            name.add(link[0])
                            href.add(link[1])
                        }
                        videos.name = name
                        videos.href = href
                        dataList.add(videos)
                    }
                } else {
                    // In this branch mVideo supplies XPath expressions: "lines" for line names,
                    // "elements" for one node per line, "name" for episode names, and "link" holds
                    // [url prefix, href XPath, attribute name].
                    val document = Jsoup.parse(OKHttpUtil.Get(link).body()?.string()!!).body()
                    episodeLine.addAll(document.selectXpath(mVideo.getString("lines")).eachText())
                    for (item in document.selectXpath(mVideo.getString("elements"))) {
                        val videos = Video()
                        videos.name = item.selectXpath(mVideo.getString("name")).eachText()
                        videos.href = item.selectXpath(mVideo.getJSONArray("link").getString(1))
                            .eachAttr(mVideo.getJSONArray("link").getString(2))
                        dataList.add(videos)
                    }
                }
                // Network and parsing ran on this thread; every UI change is handed back to the
                // main thread.
                runOnUiThread { DialogLoadUtil.cancel() }
                recyclerView1.post { myAdapter1.notifyDataSetChanged() }
                recyclerView2.post { myAdapter2.notifyDataSetChanged() }
                // The first line is selected automatically so its episodes show without a tap.
                if (episodeLine.isNotEmpty()) {
                    recyclerView1.post { myAdapter1Click(0) }
                }
            } catch (e: Exception) {
                println("失败了")
                runOnUiThread {
                    DialogLoadUtil.cancel()
                    ToastUtil.show(this@MovieVideoActivity, "加载失败")
                }
            }
        }
    }

    private class MyAdapter(layoutResId: Int, data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        /**
         * Index of the highlighted row; -1 means nothing is selected.
         */
        var position = -1
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.textView, item)
            if (position == getItemPosition(item)) {
                holder.setBackgroundColor(
                    R.id.textView,
                    ContextCompat.getColor(context, R.color.background_color)
                )
            } else {
                holder.setBackgroundColor(
                    R.id.textView,
                    ContextCompat.getColor(context, R.color.light_grey)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
        mWebView.stopLoading()
        mWebView.clearHistory()
        mWebView.clearCache(true)
        // Loading a blank page after clearing stops the sniffing page from running on.
        mWebView.loadUrl("about:blank")
    }

    override fun onBackPressed() {
        // The VideoView handles back first, such as leaving fullscreen; only otherwise does the
        // activity close.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
