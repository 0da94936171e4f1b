/*
 * Centred overlay that gives feedback while the user slides to seek or change brightness or
 * volume. The gesture controller calls onStartSlide, then one of the change callbacks repeatedly,
 * then onStopSlide, and these toggle the inner container. The outer view's visibility follows the
 * play state instead. Brightness and volume share setPercent, which shows the percent bar; seeking
 * hides that bar and shows times instead.
 */
package com.kd.jx.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.kd.jx.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IGestureComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 手势层：滑动调节进度、亮度、音量时居中显示
 */
class MyGestureView(context: Context) : FrameLayout(context), IGestureComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val mIcon: ImageView
    private val mProgressPercent: ProgressBar
    private val mTextPercent: TextView
    private val mCenterContainer: View

    init {
        // Starts hidden until a play state outside the hidden set arrives.
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_gesture_control_view, this, true)
        mIcon = findViewById(R.id.iv_icon)!!
        mProgressPercent = findViewById(R.id.pro_percent)!!
        mTextPercent = findViewById(R.id.tv_percent)!!
        mCenterContainer = findViewById(R.id.center_container)!!
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onStartSlide() {
        // Hides the other controls while sliding, then shows the container with alpha reset to
        // fully opaque.
        mControlWrapper?.hide()
        mCenterContainer.visibility = VISIBLE
        mCenterContainer.alpha = 1f
    }

    override fun onStopSlide() {
        mCenterContainer.visibility = GONE
    }

    override fun onPositionChange(slidePosition: Int, currentPosition: Int, duration: Int) {
        // The percent bar is hidden for seeks. A target ahead of the current position, such as
        // 90000 against 60000, shows fast-forward. Equal or earlier shows rewind.
        mProgressPercent.visibility = GONE
        mIcon.setImageResource(
            if (slidePosition > currentPosition) R.drawable.dkplayer_ic_action_fast_forward
            else R.drawable.dkplayer_ic_action_fast_rewind
        )
        // Reads as target time, then total time.
        mTextPercent.text = "${PlayerUtils.stringForTime(slidePosition)}/${PlayerUtils.stringForTime(duration)}"
    }

    override fun onBrightnessChange(percent: Int) {
        setPercent(R.drawable.dkplayer_ic_action_brightness, percent)
    }

    override fun onVolumeChange(percent: Int) {
        // A percent of zero or below picks the muted icon.
        setPercent(
            if (percent <= 0) R.drawable.dkplayer_ic_action_volume_off
            else R.drawable.dkplayer_ic_action_volume_up, percent
        )
    }

    /**
     * The percent is written as the bar's progress as is, so it is read against the bar's max.
     */
    private fun setPercent(icon: Int, percent: Int) {
        mProgressPercent.visibility = VISIBLE
        mIcon.setImageResource(icon)
        mTextPercent.text = "$percent%"
        mProgressPercent.progress = percent
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Hidden in idle, aborted, preparing, prepared, error and completed states; any other
        // state shows the overlay.
        visibility = when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> GONE
            else -> VISIBLE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
