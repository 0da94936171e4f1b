/*
 * A bottom popup that shows the playlist held by the music service binder and lets the user play a
 * song, open its music video or page in more songs. Paging adds limit to the binder's offset and
 * asks the service for the next page of the same song sheet. The page arrives through FlowBus on
 * musicPlayFlow, and the list is refreshed from the binder's accumulated dataList rather than from
 * the event. On each later show, the current song is highlighted and scrolled into view.
 */
package com.kd.jx.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.utils.CenterLayoutManager
import com.base.jx.utils.FlowBus
import com.kd.jx.R
import com.kd.jx.adapter.MusicAdapter
import com.kd.jx.bean.PlaylistTrackAllBean
import com.kd.jx.databinding.DialogMusicBinding
import com.kd.jx.service.MyBinder
import com.kd.jx.utils.DataUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * myBinder carries the shared playback state: dataList, songId, offset, limit and songSheetId.
 */
class MusicDialog(context: Context, private val myBinder: MyBinder) : BottomPopupView(context) {
    private lateinit var binding: DialogMusicBinding
    private val musicAdapter by lazy { MusicAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_music
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogMusicBinding.bind(popupImplView)
        DataUtils.setAdapterLoad(context, binding.srContent, musicAdapter, false)
        // The layout manager scrolls the highlighted song toward the centre when
        // smoothScrollToPosition is called.
        val centerLayoutManager by lazy { CenterLayoutManager(activity, RecyclerView.VERTICAL, false) }
        binding.rvContent.layoutManager = centerLayoutManager
        binding.rvContent.adapter = musicAdapter
        musicAdapter.setOnItemClickListener { adapter, view, position ->
            myBinder.startPlay((adapter.items[position] as PlaylistTrackAllBean.SongsBean).id)
            dismiss()
        }
        musicAdapter.addOnItemChildClickListener(R.id.iv_video) { adapter, view, position ->
            val song = adapter.items[position] as PlaylistTrackAllBean.SongsBean
            // Builds a label like "A--B C" for song "A" by artists "B" and "C"; if ar is null, the
            // template writes "null" after the dashes.
            myBinder.songName = "${song.name}--${song.ar?.joinToString(" ") { it.name.toString() }}"
            myBinder.service.mvUrl(song.mv)
        }
        binding.srContent.setOnLoadMoreListener {
            // Moves the page window forward, for example offset 0 with limit 30 becomes 30.
            myBinder.offset += myBinder.limit
            myBinder.service.playlistTrackAll(myBinder.songSheetId)
        }
        // The cast requires a Context that is also a LifecycleOwner, and events are received while
        // that owner is active.
        FlowBus.receive(DataUtils.musicPlayFlow, context as LifecycleOwner) {
            if (it is PlaylistTrackAllBean) {
                // True when the returned page has no songs, which ends paging.
                val isLoadMore = it.songs.isNullOrEmpty()
                if (!isLoadMore) {
                    binding.srContent.finishLoadMore()
                    // The adapter gets the binder's whole list, so pages must already be appended
                    // there.
                    musicAdapter.submitList(myBinder.dataList)
                } else {
                    binding.srContent.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Skipped on the first show, before onCreate has bound the views.
        if (isCreated) {
            // Finds the playing song by id; -1 means it is not in the loaded pages, so nothing is
            // highlighted.
            val position = myBinder.dataList.indexOfFirst { (it as PlaylistTrackAllBean.SongsBean).id == myBinder.songId }
            if (position != -1) {
                musicAdapter.setPosition(position)
                binding.rvContent.smoothScrollToPosition(position)
            }
        }
    }

}
