/*
 * Portrait bottom control bar, driven by the player controller through the IControlComponent
 * callbacks. attach hands it the ControlWrapper. The play-state and player-state callbacks decide
 * whether the bar shows and keep the progress timer running, and that timer pushes duration and
 * position into setProgress. The seek bar reports user drags back through the
 * OnSeekBarChangeListener methods, which seek the player on release. mIsDragging is shared between
 * the drag callbacks and setProgress, so timer updates never move the thumb under the user's
 * finger. Every wrapper call uses ?., so until attach runs they all do nothing.
 */
package com.kd.jx.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.kd.jx.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 竖屏底部控制栏（全屏时由 MyBottomLandView 接替）
 */
class MyBottomView(context: Context) : FrameLayout(context), IControlComponent,
    SeekBar.OnSeekBarChangeListener {
    /**
     * Set by attach and null before it.
     */
    private var mControlWrapper: ControlWrapper? = null
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; setProgress returns at once while
     * it is set.
     */
    private var mIsDragging = false
    /**
     * Public and nullable, unlike the private views below; its selected state follows whether the
     * player is playing.
     */
    var mPlayButton: ImageView? = null
    var mFullScreen: ImageView? = null
    private val mBottomContainer: View
    private val mVideoProgress: SeekBar
    private val mBottomProgress: ProgressBar
    private val mCurrTime: TextView
    private val mTotalTime: TextView

    init {
        // Starts hidden; onPlayStateChanged(STATE_PLAYING) or onPlayerStateChanged makes it
        // visible.
        visibility = GONE
        // attachToRoot is true, so the layout becomes a child of this FrameLayout and the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_vod_control_view, this, true)
        mPlayButton = findViewById(R.id.iv_play)
        mFullScreen = findViewById(R.id.fullscreen)
        // The !! makes construction throw at once if the layout lacks any of these ids.
        mBottomContainer = findViewById(R.id.bottom_container)!!
        mVideoProgress = findViewById(R.id.seekBar)!!
        mBottomProgress = findViewById(R.id.bottom_progress)!!
        mCurrTime = findViewById(R.id.curr_time)!!
        mTotalTime = findViewById(R.id.total_time)!!
        mVideoProgress.setOnSeekBarChangeListener(this)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    /**
     * Only the inner container follows the controller's show and hide; the outer view's visibility
     * is set by the play and player state callbacks.
     */
    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        mBottomContainer.visibility = if (isVisible) VISIBLE else GONE
        anim?.let { mBottomContainer.startAnimation(it) }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> {
                mPlayButton?.isSelected = true
                // Shown only outside fullscreen. With no wrapper the comparison is false, so the
                // bar stays as it was.
                if (mControlWrapper?.isFullScreen == false) visibility = VISIBLE
                // The container matches whether the controls are currently showing, so if playback
                // starts while they are hidden, only the outer frame appears.
                mBottomContainer.visibility = if (mControlWrapper?.isShowing == true) VISIBLE else GONE
                // Starts the periodic updates that call setProgress.
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> mPlayButton?.isSelected = false
            VideoView.STATE_BUFFERING -> {
                // While buffering, the button shows whether the player still counts as playing,
                // and the timer stops so the bar freezes.
                mPlayButton?.isSelected = mControlWrapper?.isPlaying == true
                mControlWrapper?.stopProgress()
            }
            VideoView.STATE_BUFFERED -> {
                mPlayButton?.isSelected = mControlWrapper?.isPlaying == true
                mControlWrapper?.startProgress()
            }
            // Both progress values are reset, so the next video starts from an empty bar.
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                visibility = GONE
                mVideoProgress.progress = 0
                mVideoProgress.secondaryProgress = 0
            }
            else -> visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // The fullscreen icon is selected only in fullscreen, and the bar hides there. In every
        // other player state it is shown, whatever the play state.
        mFullScreen?.isSelected = playerState == VideoView.PLAYER_FULL_SCREEN
        visibility = if (playerState == VideoView.PLAYER_FULL_SCREEN) GONE else VISIBLE
    }

    /**
     * The float math keeps the fraction: with duration 120000, position 30000 and max 1000,
     * progress is 0.25 * 1000 = 250. Integer division would give 0.
     */
    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) return
        // A duration of zero or below disables the seek bar and leaves its progress as it was.
        if (duration > 0) {
            mVideoProgress.isEnabled = true
            mVideoProgress.progress = (1.0 * position / duration * mVideoProgress.max).toInt()
        } else mVideoProgress.isEnabled = false
        val percent = mControlWrapper?.bufferedPercentage ?: 0
        // The buffered percentage is scaled by 10. For example, 40 gives 400, and 95 or more fills
        // the bar to max.
        mVideoProgress.secondaryProgress = if (percent >= 95) mVideoProgress.max else percent * 10
        mTotalTime.text = PlayerUtils.stringForTime(duration)
        mCurrTime.text = PlayerUtils.stringForTime(position)
    }

    /**
     * Locking hides the container and unlocking shows it, both without animation.
     */
    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

    /**
     * Timer updates and the controller's auto-hide stop while the finger is down.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mIsDragging = true
        mControlWrapper?.stopProgress()
        mControlWrapper?.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val duration = mControlWrapper?.duration ?: 0L
        // The arithmetic is done in Long before dividing. With duration 200000, progress 500 and
        // max 1000, the seek goes to 100000.
        mControlWrapper?.seekTo(duration * seekBar.progress / mVideoProgress.max)
        // The flag is cleared before startProgress, so the next timer tick updates the bar again.
        mIsDragging = false
        mControlWrapper?.startProgress()
        mControlWrapper?.startFadeOut()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags update the time label, so it previews where the thumb points;
        // programmatic changes are ignored.
        if (!fromUser) return
        val duration = mControlWrapper?.duration ?: 0L
        mCurrTime.text = PlayerUtils.stringForTime((duration * progress / mVideoProgress.max).toInt())
    }
}
