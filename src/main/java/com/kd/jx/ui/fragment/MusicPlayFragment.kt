/*
 * Shows one of two views of the current track, chosen by matching the type argument against
 * MusicPlayActivity.fragments: the album cover or a scrolling, highlighted lyrics list. Song
 * details and lyrics arrive on musicPlayFlow and the playback position arrives on musicTimeFlow.
 * Each lyric line is split into a start time, stored in lyricTime, and a text item added to the
 * adapter in the same loop, so index i of both refers to the same line. Tapping a lyric seeks the
 * activity's binder to that time. Touching the list pauses auto-scroll until two seconds after
 * release.
 */
package com.kd.jx.ui.fragment

import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.base.jx.utils.CenterLayoutManager
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.base.jx.utils.TimeUtils
import com.base.jx.view.MyImagePopupView
import com.kd.jx.R
import com.kd.jx.adapter.MusicLyricAdapter
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.LyricBean
import com.kd.jx.bean.MusicPlayBean
import com.kd.jx.bean.SongDetailBean
import com.kd.jx.databinding.FragmentMusicPlayBinding
import com.kd.jx.ui.activity.MusicPlayActivity
import com.kd.jx.utils.ConversionUtil
import com.kd.jx.utils.DataUtils
import com.lxj.xpopup.util.SmartGlideImageLoader

class MusicPlayFragment(pageType: String = "") : BaseFragment<FragmentMusicPlayBinding>() {
    init {
        arguments = bundleOf("type" to pageType)
    }

    // The framework recreates the fragment without arguments to the constructor, so the type is
    // read back from the arguments it keeps.
    val type: String by lazy { requireArguments().getString("type")!! }

    /**
     * Album picture URL from the first song of the latest SongDetailBean; the cover popup reads
     * it, and it stays null until details arrive.
     */
    private var picUrl:String?=null

    private val musicLyricAdapter by lazy { MusicLyricAdapter() }

    /**
     * Lyric start times in milliseconds, kept parallel to the adapter's items.
     */
    private val lyricTime by lazy { ArrayList<Int>() }

    /**
     * Casts the hosting context, so this fragment must be hosted by MusicPlayActivity or first use
     * throws ClassCastException.
     */
    private val mp by lazy { requireContext() as MusicPlayActivity }

    private val timeUtils by lazy { TimeUtils() }

    /**
     * When false, position updates still move the highlight but do not scroll the list.
     */
    var isMove = true

    override fun initData() {
        // Only the view matching the type is made visible, but the lyrics list is configured in
        // every case.
        if (type == MusicPlayActivity.fragments[0]) {
            binding.mcCover.visibility = View.VISIBLE
        }
        else if (type == MusicPlayActivity.fragments[1]) {
            binding.rvLyrics.visibility = View.VISIBLE
        }

        val manager =
            CenterLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvLyrics.layoutManager = manager
        // The loading state view shows while the list is empty, such as after submitList(null)
        // when new lyrics arrive.
        musicLyricAdapter.isStateViewEnable = true
        musicLyricAdapter.setStateViewLayout(requireContext(), com.base.jx.R.layout.view_load)
        binding.rvLyrics.adapter = musicLyricAdapter
    }

    override fun setListener() {
        binding.mcCover.setOnClickListener {
            FunUtils.xPopup(requireContext(), MyImagePopupView(requireContext(), binding.ivCover,picUrl.toString(),SmartGlideImageLoader()))?.show()
        }

        // The position indexes lyricTime directly, which relies on the parallel filling below.
        musicLyricAdapter.addOnItemChildClickListener(R.id.textView) { _, _, position ->
            mp.myBinder?.seekTo(lyricTime[position])
        }

        binding.rvLyrics.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMove = false
                    // Cancelling the pending timer stops an earlier release from re-enabling
                    // scroll in the middle of a new drag.
                    timeUtils.cancel()
                }
                MotionEvent.ACTION_UP -> {
                    // Resume auto-scrolling of the lyrics shortly after the user lets go
                    timeUtils.delayTimer(2000) {
                        isMove = true
                    }
                }
                else -> {}
            }
            // Returning false leaves the touch to the RecyclerView, so manual scrolling still
            // works.
            false
        }

        FlowBus.receive<Any>(DataUtils.musicTimeFlow, viewLifecycleOwner) {
            val data = it as MusicPlayBean
            // The playback position is mapped onto a lyric index through lyricTime.
            val pos = FunUtils.findNearestLeft(lyricTime, data.position)

            musicLyricAdapter.setPosition(pos)
            if (isMove)
                binding.rvLyrics.smoothScrollToPosition(pos)
        }

        FlowBus.receive<Any>(DataUtils.musicPlayFlow, viewLifecycleOwner) { data ->
            when (data) {
                is SongDetailBean -> {
                    picUrl = data.songs?.get(0)?.al?.picUrl
                    FunUtils.loadImage(binding.ivCover, picUrl)
                }

                is LyricBean -> {
                    // Both lists are cleared together so their indices stay aligned for the new
                    // lyrics.
                    lyricTime.clear()
                    musicLyricAdapter.submitList(null)

                    data.lrc?.lyric?.split("\n")?.let {list ->
                        for (i in list.indices) {
                            // For "[00:12.34]Hello", group 1 is "00:12.34" and group 2 is "Hello";
                            // a line with nothing after the bracket does not match and adds
                            // neither a time nor an item.
                            val matchResult = Regex("\\[(.+)](.+)").find(list[i])
                            val groups = matchResult?.groupValues
                            groups?.let {
                                lyricTime.add(ConversionUtil.convertMilliseconds(it[1]))
                                musicLyricAdapter.add(it[2])
                            }
                        }
                    }
                    // Highlights the first line until the next position update arrives.
                    musicLyricAdapter.setPosition(0)
                }
            }
        }

    }

}
