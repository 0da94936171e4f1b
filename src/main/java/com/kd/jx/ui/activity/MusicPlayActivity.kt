/*
 * Binds to MusicService and drives playback through the returned MyBinder, while two
 * MusicPlayFragment pages sit in a ViewPager2 linked to a tab layout. Click handlers send play,
 * pause, next, seek, mode, download and comment actions to the binder, which stays null until
 * onServiceConnected runs, so safe-call actions do nothing before then. FlowBus subscriptions
 * carry state back: a play-button flag, elapsed and total time for the seek bar, and song details
 * for title, artists and the video button. Play mode is an Int kept in the binder and shared with
 * this screen.
 */
package com.kd.jx.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import android.view.View
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.dialog.ListTextDialog
import com.base.jx.listener.MySeekBarChangeListener
import com.base.jx.listener.MyServiceConnection
import com.base.jx.utils.DateUtils
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.base.jx.view.ViewPager2Delegate
import com.kd.jx.R
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MusicPlayBean
import com.kd.jx.bean.SongDetailBean
import com.kd.jx.databinding.ActivityMusicPlayBinding
import com.kd.jx.dialog.MusicDialog
import com.kd.jx.service.MusicService
import com.kd.jx.service.MyBinder
import com.kd.jx.ui.fragment.MusicPlayFragment
import com.kd.jx.utils.DataUtils

class MusicPlayActivity : BaseActivity<ActivityMusicPlayBinding>() {

    private val myFragmentAdapter: MyFragmentAdapter by lazy {
        // Each page gets one title from the companion array, in the same order as the tabs.
        MyFragmentAdapter(this, MusicPlayFragment(fragments[0]), MusicPlayFragment(fragments[1]))
    }


    /**
     * Built on first use with myBinder!!, so the service must be connected before the list button
     * is first clicked.
     */
    private val musicDialog: MusicDialog by lazy { MusicDialog(activity, myBinder!!) }

    private val musicService: Intent by lazy { Intent(activity, MusicService::class.java) }

    var myBinder: MyBinder? = null

    override fun initData() {

        // Binding is asynchronous, and myBinder is only assigned later in conn.onServiceConnected.
        bindService(musicService, conn, BIND_AUTO_CREATE)

        binding.dtlContent.setupViewPager(ViewPager2Delegate(binding.vpContent, binding.dtlContent))

        binding.vpContent.adapter = myFragmentAdapter

    }

    override fun setListener() {

        binding.apply {

            ivVideo.setOnClickListener {


                // Passes the current mv, which the musicPlayFlow handler sets for each new song.
                myBinder?.let { it.service?.mvUrl(mv) }

            }

            ivMusicList.setOnClickListener {

                xPopup().asCustom(musicDialog).show()
            }

            ivQuit.setOnClickListener {

                finish()

            }

            ivDownload.setOnClickListener {


                // Confirming downloads myBinder.url into the public music directory, named
                // "title--authors" with extension mp3; the !! throws if the binder or url is null
                // at that moment.
                xPopup()
                    .asCustom(
                        ListTextDialog(activity, "提示", arrayOf("是否下载该歌曲？", "下载目录为:" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC))) {

                                _, _ ->

                            FunUtils.download(
                                activity,
                                myBinder?.url!!,
                                Environment.DIRECTORY_MUSIC,
                                tvTitle.text.toString() + "--" + tvAuthors.text.toString(),
                                "mp3"
                            )

                        }
                    ).show()
            }

            ivComments.setOnClickListener {


                Intent(activity, MusicCommentActivity::class.java).apply {

                    // songId comes from the binder, so the extra is null if the service is not yet
                    // connected.
                    this.putExtra("id", myBinder?.songId)

                }.let {


                    startActivity(it)

                }
            }

            sbSeekBar.setOnSeekBarChangeListener(object : MySeekBarChangeListener() {

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                    // Seeks only when the finger lifts, using progress in the same units as the
                    // endTime and position from musicTimeFlow.
                    seekBar?.progress?.let { myBinder?.seekTo(it) }
                }
            })

            ivPlayMode.setOnClickListener {


                // Cycles the mode 0→1→2→0, and only mode 1 sets MediaPlayer.isLooping to true; for
                // example, from mode 1 a click gives mode 2 and clears looping.
                when (myBinder?.playMode) {

                    0 -> setPlayMode(R.mipmap.play_once, 1, true, "单曲循环")

                    1 -> setPlayMode(R.mipmap.ic_random, 2, false, "随机播放")


                    2 -> setPlayMode(R.mipmap.loop_once, 0, false, "列表循环")


                }

            }

            ivGoStart.setOnClickListener {


                myBinder?.onPlay()
            }


            ivGoEnd.setOnClickListener {


                // When in mode 1, skipping first switches to mode 0, which turns off isLooping
                // before nextPlay runs.
                if (myBinder?.playMode == 1) {

                    setPlayMode(R.mipmap.loop_once, 0, false, "列表循环")

                }
                myBinder?.nextPlay()

            }

            ivPlay.setOnClickListener {

                myBinder?.pausePlay()

            }

        }

        FlowBus.receiveReplay("musicPlayButtonFlow", this) {

            // true shows the ic_play image, and false shows ic_pause.
            if (it as Boolean) {

                binding.ivPlay.setImageDrawable(getImage(R.mipmap.ic_play))


            } else {


                binding.ivPlay.setImageDrawable(getImage(R.mipmap.ic_pause))

            }
        }

        FlowBus.receive(DataUtils.musicTimeFlow, this) {


            (it as MusicPlayBean).apply {

                binding.apply {


                    // The seek bar's max is the track length, so progress maps directly; with
                    // endTime 200000 and position 50000, the bar sits at a quarter.
                    tvEndOfTime.text = DateUtils.conversionTime(endTime)
                    tvStartTime.text = DateUtils.conversionTime(position)
                    sbSeekBar.max = endTime
                    sbSeekBar.progress = position


                }

            }
        }

        FlowBus.receive(DataUtils.musicPlayFlow, this) {

            when (it) {

                is SongDetailBean -> {

                    val songsBean = it.songs

                    // Only the first song is read, and a null songs list leaves name and authors
                    // null.
                    val name = songsBean?.get(0)?.name
                    val authors = songsBean?.get(0)?.ar?.joinToString(" ") { it.name.toString()

                    }

                    binding.apply {

                        tvTitle.text = name

                        tvAuthors.text = authors

                        mv = songsBean?.get(0)?.mv

                        // An mv of 0 hides the video button, while null or any other value shows
                        // it.
                        if (mv == 0) {

                            ivVideo.visibility = View.GONE

                        } else {

                            ivVideo.visibility = View.VISIBLE

                        }

                        // Stored in the same "name--authors" form that the download file name
                        // uses.
                        myBinder?.songName = "$name--$authors"

                    }
                }
            }


        }
    }


    // mode: 0 list loop, 1 single loop, 2 random
    private fun setPlayMode(@DrawableRes drawable: Int, mode: Int, isLooping: Boolean, str: String) {

        // If myBinder is null, only the icon and the toast change.
        binding.ivPlayMode.setImageDrawable(ContextCompat.getDrawable(activity, drawable))

        myBinder?.playMode = mode

        myBinder?.mediaPlayer?.isLooping = isLooping

        toast(str)

    }

    private val conn = object : MyServiceConnection() {


        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

            // Sets the mode icon from the binder's current mode, so reopening the screen shows the
            // mode that is already active; an unknown value falls back to the mode 0 icon.
            myBinder = service as MyBinder


            binding.ivPlayMode.setImageDrawable(
                ContextCompat.getDrawable(activity, when (myBinder?.playMode) {

                    0 -> R.mipmap.loop_once

                    1 -> R.mipmap.play_once

                    2 -> R.mipmap.ic_random

                    else -> R.mipmap.loop_once


                })
            )


        }


    }

    /**
     * Starts at 0, which counts as no video until the first song arrives.
     */
    private var mv: Int? = 0

    companion object {

        /**
         * Tab titles, which are also passed to each MusicPlayFragment.
         */
        val fragments by lazy { arrayOf("封面", "歌词") }

    }
}
