/*
 * Bottom control bar for the landscape, full-screen player, plugged into the player's controller
 * as an IControlComponent. The controller calls attach first, then drives the bar through
 * visibility, play-state, player-state and progress callbacks. The seek bar's own listener
 * callbacks turn drags into seeks. Two flags are shared between these paths: mIsDragging stops
 * timer updates from moving the thumb during a drag, and mIsShowBottomProgress decides whether a
 * thin progress bar replaces the full bar while the controls are hidden.
 */
package com.kd.jx.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.base.jx.utils.DataStoreUtils
import com.kd.jx.databinding.DkplayerActivityBottomLandBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 横屏底部控制栏
 */
class MyBottomLandView : FrameLayout, IControlComponent, SeekBar.OnSeekBarChangeListener {
    /**
     * Null until attach is called, and most callbacks dereference it with !!, so attach must come
     * before any state or progress callback.
     */
    private var mControlWrapper: ControlWrapper? = null
    /**
     * True while the user drags the seek bar; setProgress returns early so it leaves both bars
     * alone during the drag.
     */
    private var mIsDragging = false
    /**
     * When true, the thin bottomProgress bar stands in for the full container whenever the
     * controls are hidden in full screen.
     */
    private var mIsShowBottomProgress = true
    lateinit var binding: DkplayerActivityBottomLandBinding

    /**
     * Starts hidden, inflates the layout into this view, and reads the "scBottomBar" setting,
     * which defaults to true; the other two constructors repeat the same steps.
     */
    constructor(context: Context) : super(context) {
        visibility = View.GONE
        binding = DkplayerActivityBottomLandBinding.inflate(LayoutInflater.from(context),this,true)
        binding.seekBar.setOnSeekBarChangeListener(this)

        showBottomProgress(DataStoreUtils.getData("scBottomBar",true) ?:true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = View.GONE
        binding = DkplayerActivityBottomLandBinding.inflate(LayoutInflater.from(context),this,true)
        binding.seekBar.setOnSeekBarChangeListener(this)

        showBottomProgress(DataStoreUtils.getData("scBottomBar",true) ?:true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        visibility = View.GONE
        binding = DkplayerActivityBottomLandBinding.inflate(LayoutInflater.from(context),this,true)
        binding.seekBar.setOnSeekBarChangeListener(this)

        showBottomProgress(DataStoreUtils.getData("scBottomBar",true) ?:true)
    }

    fun showBottomProgress(isShow: Boolean) {
        mIsShowBottomProgress = isShow
        binding.bottomProgress.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    /**
     * Showing the controls swaps the thin bar for the full container. Hiding them shows the thin
     * bar again only in full screen, faded in over 300 ms.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            binding.bottomContainer.visibility = View.VISIBLE
            if (anim != null) {
                binding.bottomContainer.startAnimation(anim)
            }
            if (mIsShowBottomProgress) {
                binding.bottomProgress.visibility = View.GONE
            }
        } else {
            binding.bottomContainer.visibility = View.GONE
            if (anim != null) {
                binding.bottomContainer.startAnimation(anim)
            }
            if (mIsShowBottomProgress) {
                if (mControlWrapper?.isFullScreen!!) binding.bottomProgress.visibility =
                    View.VISIBLE
                val animation: Animation = AlphaAnimation(0f, 1f)
                animation.duration = 300
                binding.bottomProgress.startAnimation(animation)
            } else binding.bottomProgress.visibility = View.GONE
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // A selected ivPlay marks the playing state. The whole bar becomes visible only in
            // full screen, and startProgress resumes the periodic setProgress calls.
            VideoView.STATE_PLAYING -> {
                binding.ivPlay.isSelected = true
                if (mIsShowBottomProgress) {
                    if (mControlWrapper?.isShowing!!) {
                        binding.bottomProgress.visibility = View.GONE
                        binding.bottomContainer.visibility = View.VISIBLE
                    } else {
                        binding.bottomContainer.visibility = View.GONE
                        if (mControlWrapper?.isFullScreen!!) binding.bottomProgress.visibility =
                            View.VISIBLE
                    }
                } else {
                    binding.bottomContainer.visibility = View.GONE
                }
                if (mControlWrapper?.isFullScreen!!) visibility = View.VISIBLE
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> binding.ivPlay.isSelected = false
            // While buffering, progress updates stop and the play button follows whether the
            // player still reports playing; the BUFFERED case below starts them again.
            VideoView.STATE_BUFFERING -> {
                binding.ivPlay.isSelected = mControlWrapper?.isPlaying!!
                mControlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                binding.ivPlay.isSelected = mControlWrapper?.isPlaying!!
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_ERROR -> visibility = View.GONE
            VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_START_ABORT ->
                visibility = View.GONE

            // Both bars are reset to zero so a new or replayed video starts from an empty bar.
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = View.GONE
                binding.bottomProgress.progress = 0
                binding.bottomProgress.secondaryProgress = 0
                binding.seekBar.progress = 0
                binding.seekBar.secondaryProgress = 0
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_NORMAL -> {
                binding.fullscreen.isSelected = false
                visibility = View.GONE
            }
            // fullscreen.isSelected also decides whether onStopTrackingTouch performs the seek.
            VideoView.PLAYER_FULL_SCREEN -> {
                binding.fullscreen.isSelected = true
                visibility = View.VISIBLE
            }
        }
        // On screens with a cutout, padding moves the bar clear of it: on the left in landscape,
        // on the right in reverse landscape, and none in portrait. Any other orientation keeps the
        // current padding.
        PlayerUtils.scanForActivity(context)?.let {
            if (mControlWrapper?.hasCutout()!!) {
                when (it.getRequestedOrientation()) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                        binding.bottomContainer.setPadding(0, 0, 0, 0)
                        binding.bottomProgress.setPadding(0, 0, 0, 0)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                        val margin = mControlWrapper!!.cutoutHeight
                        binding.bottomContainer.setPadding(margin, 0, 0, 0)
                        binding.bottomProgress.setPadding(margin, 0, 0, 0)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        val margin1 = mControlWrapper!!.cutoutHeight
                        binding.bottomContainer.setPadding(0, 0, margin1, 0)
                        binding.bottomProgress.setPadding(0, 0, margin1, 0)
                    }
                }
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
        // 防止滚动进度条时与定时器更新的进度冲突
        if (mIsDragging) {
            return
        }
        // 更新进度
        if (duration > 0) {
            binding.seekBar.isEnabled = true
            // Multiplying by 1.0 first keeps the ratio in floating point, since plain Int division
            // would give 0 for any position short of the duration. For example, duration 200000,
            // position 50000 and a max of 1000 give 250.
            val pos = (1.0 * position / duration * binding.seekBar.max).toInt()
            binding.seekBar.progress = pos
            binding.bottomProgress.progress = pos
        } else {
            binding.seekBar.isEnabled = false
        }

        // 更新缓冲进度
        val percent = mControlWrapper?.bufferedPercentage
        // At 95 percent or more, both buffer bars are filled to their max. Below that, percent *
        // 10 is used, so 40 gives 400, which is 40 percent of a bar whose max is 1000.
        if (percent!! >= 95) {
            binding.seekBar.secondaryProgress = binding.seekBar.max
            binding.bottomProgress.secondaryProgress = binding.bottomProgress.max
        } else {
            binding.seekBar.secondaryProgress = percent * 10
            binding.bottomProgress.secondaryProgress = percent * 10
        }

        // 更新当前播放时间
        binding.totalTime.text = PlayerUtils.stringForTime(duration)
        binding.currTime.text = PlayerUtils.stringForTime(position)
    }

    /**
     * Locking hides the container as if the controls were hidden, and unlocking shows it, both
     * without animation.
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

    /**
     * Stopping the progress timer keeps it from moving the thumb mid-drag, and stopping fade-out
     * keeps the controls on screen during the drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    /**
     * Maps the thumb position back to a time using Long arithmetic; for example, duration 120000
     * ms, progress 500 and max 1000 give 60000. The seek happens only when the fullscreen button
     * is selected, but the timer and fade-out restart either way.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration: Long = mControlWrapper?.duration!!
        val newPosition = duration * seekBar.progress / binding.seekBar.max
        if (binding.fullscreen.isSelected)
            mControlWrapper?.seekTo(newPosition)
        mIsDragging = false
        mControlWrapper?.startProgress()
        mControlWrapper?.startFadeOut()
    }

    /**
     * Only user drags are handled here: the current-time label previews the target position, and
     * the actual seek waits for onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) {
            return
        }
        val duration: Long = mControlWrapper?.duration!!
        val newPosition = duration * progress / binding.seekBar.max
        binding.currTime.text = PlayerUtils.stringForTime(newPosition.toInt())
    }
}
