/*
 * Shows music charts as tabs and the songs of the selected chart in a paged list, with a bottom
 * player bar. On start it starts and binds a music service. Once bound, it requests the chart
 * list, builds one tab per chart, stores the chart ids in the binder and asks the service for the
 * first chart's tracks. Track pages and song details arrive on DataUtils.musicPlayFlow and either
 * fill the adapter or update the player bar. The paging offset, limit and chart ids live on the
 * shared MyBinder, so the binder must be connected before any loading happens.
 */
package com.kd.jx.ui.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.listener.MyServiceConnection
import com.base.jx.utils.CenterLayoutManager
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.R
import com.kd.jx.adapter.MusicAdapter
import com.kd.jx.api.MusicApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.PlaylistTrackAllBean
import com.kd.jx.bean.SongDetailBean
import com.kd.jx.bean.ToplistBean
import com.kd.jx.databinding.ActivityMusicBinding
import com.kd.jx.dialog.MusicDialog
import com.kd.jx.service.MusicService
import com.kd.jx.service.MyBinder
import com.kd.jx.utils.DataUtils

class MusicActivity : BaseActivity<ActivityMusicBinding>() {
    val musicAdapter: MusicAdapter by lazy {
        MusicAdapter()
    }
    private val baseAPI: MusicApi by lazy {
        baseAPI(MusicApi::class.java, getString(R.string.music))
    }
    private val musicDialog: MusicDialog by lazy {
        // Must not be first accessed before the service connects, because the non-null assertion
        // on myBinder throws while it is still null.
        MusicDialog(this, myBinder!!)
    }
    private val musicService: Intent by lazy { Intent(this, MusicService::class.java) }

    private var myBinder: MyBinder? = null
    private val conn = object : MyServiceConnection() {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            myBinder = service as MyBinder
            // The chart request is sent only after binding, because its success handler writes
            // chart ids into the binder.
            toplist()
        }
    }
    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            if (sign == "toplist") {
                data as ToplistBean
                binding.flLoad.gone()
                data.list?.let {
                    if (it.isNotEmpty()) {
                        // Clearing first keeps songSheetIds in the same order as the tabs, since a
                        // tab's position is later used as an index into this list.
                        myBinder?.songSheetIds?.clear()
                        it.forEach { item ->
                            val view =
                                LayoutInflater.from(this@MusicActivity)
                                    .inflate(R.layout.item_text7, binding.dtlContent, false)
                            view.findViewById<TextView>(R.id.textView)!!.text = item.name
                            // A chart with a null id throws here.
                            myBinder?.songSheetIds?.add(item.id!!)
                            binding.dtlContent.addView(view)
                        }
                        // Loads the first chart's tracks without waiting for a tab selection.
                        myBinder?.service?.playlistTrackAll(it[0].id)
                    }
                }
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("MUSIC")
    }

    override fun initData() {
        musicAdapter.apply {
            isStateViewEnable = true
            setStateViewLayout(
                this@MusicActivity, com.base.jx.R.layout.view_load
            )
        }

        DataUtils.setAdapterLoad(
            this@MusicActivity, binding.srContent, musicAdapter
        )

        val centerLayoutManager = CenterLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvContent.layoutManager = centerLayoutManager
        binding.rvContent.adapter = musicAdapter

        startService(musicService)
        // The service is both started and bound, so unbinding alone does not stop it; onDestroy
        // stops it explicitly.
        bindService(musicService, conn, BIND_AUTO_CREATE)
    }

    override fun setListener() {
        binding.srContent.setOnLoadMoreListener {
            // Each load-more moves the offset forward by one page. For example, with a limit of 30
            // the offsets go 0, 30, 60 for the current songSheetId. This throws if it fires before
            // binding.
            myBinder!!.offset += myBinder!!.limit
            myBinder?.service?.playlistTrackAll(myBinder?.songSheetId)
        }
        musicAdapter.setOnItemClickListener { adapter, _, position ->
            FunUtils.permissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                // The highlight and playback start run only inside the callback passed to
                // FunUtils.permissions.
                musicAdapter.setPosition(position)
                myBinder?.startPlay(adapter.items[position].id)
            }
        }

        musicAdapter.addOnItemChildClickListener(id = R.id.iv_video) { adapter, _, position ->
            myBinder?.let {
                val ar = adapter.items[position].ar
                // Builds a label such as "Song--ArtistA ArtistB" and stores it on the binder
                // before the MV address is requested.
                it.songName =
                    "${adapter.items[position].name}--${ar?.joinToString(separator = " ") { item -> "${item.name?.toString()}" }}"
            }
            myBinder?.service?.mvUrl(adapter.items[position].mv)
        }
        binding.cvPlayBottom.click { startActivity(MusicPlayActivity::class.java) }
        binding.ivPlay.click {
            myBinder?.pausePlay()
        }
        binding.ivMusicList.click {
            xPopup().asCustom(musicDialog).show()
        }
        FlowBus.receiveReplay("musicPlayButtonFlow", this) {
            // True shows the ic_play image and false shows ic_pause.
            if (it as Boolean) {
                binding.ivPlay.setImageDrawable(getImage(R.mipmap.ic_play))
            } else {
                binding.ivPlay.setImageDrawable(getImage(R.mipmap.ic_pause))
            }
        }
        FlowBus.receive(DataUtils.musicPlayFlow, this) { it ->
            when (it) {
                is SongDetailBean -> {
                    // Only the first song in the detail is shown in the bar.
                    val name = it.songs?.get(0)?.name
                    val author =
                        it.songs?.get(0)?.ar?.joinToString(separator = " ") { value -> "${value.name?.toString()}" }
                    binding.cvPlayBottom.visible()
                    binding.viewPlayBottom.visible()
                    FunUtils.loadImage(binding.ivCover, it.songs?.get(0)?.al?.picUrl)
                    binding.tvTitle.text = "$name--$author"
                }

                is PlaylistTrackAllBean -> {
                    it.songs.let { it1 ->
                        if (!it1.isNullOrEmpty()) {
                            // A non-empty page is appended to the list, while a null or empty page
                            // ends paging with no more data.
                            binding.srContent.finishLoadMore()
                            musicAdapter.addAll(it1)
                        } else {
                            binding.srContent.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
        binding.dtlContent.configTabLayoutConfig {
            // Selecting a chart tab reloads its songs from the first page
            onSelectItemView = { _, position, select, _ ->
                if (select) {
                    // Resets the no-more-data flag, the offset and the list so the newly selected
                    // chart starts again from its first page.
                    binding.srContent.setNoMoreData(false)
                    myBinder?.offset = 0
                    musicAdapter.submitList(null)
                    myBinder?.service?.playlistTrackAll(
                        myBinder?.songSheetIds?.get(position)
                    )
                }
                false
            }
        }
    }


    private fun toplist() {
        sendRequest(baseAPI.toplist(), "toplist")
    }

    override fun onResume() {
        // Finds the binder's current song in the loaded list, then highlights it and scrolls to it
        // when it is present.
        val index = musicAdapter.items.indexOfFirst {
            myBinder?.songId == it.id
        }
        if (index != -1) {
            musicAdapter.setPosition(index)
            binding.rvContent.smoothScrollToPosition(index)
        }
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unbinds before stopping, so the service does not outlive this activity.
        unbindService(conn)
        stopService(musicService)
    }
}
