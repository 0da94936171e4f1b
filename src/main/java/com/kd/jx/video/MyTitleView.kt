/*
 * Top title bar with back and setting buttons, shown both in portrait and in fullscreen. In
 * fullscreen, back forces portrait and leaves fullscreen; otherwise it finishes the activity that
 * hosts the player. The controller's show and hide toggle it with an optional animation.
 * Non-playing states and locking force it hidden, and neither of those paths shows it again.
 */
package com.kd.jx.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kd.jx.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 顶部标题栏：返回、标题、设置（竖屏与全屏都显示）
 */
class MyTitleView(context: Context) : FrameLayout(context), IControlComponent {
    private var mControlWrapper: ControlWrapper? = null
    private val mTitle: TextView
    /**
     * Nullable because the lookup carries no !!.
     */
    var mIvSetting: ImageView? = null

    /**
     * Reads back the text given to setTitle.
     */
    val title: String get() = mTitle.text.toString()

    init {
        visibility = GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_my_title_view, this, true)
        mTitle = findViewById(R.id.title)!!
        mIvSetting = findViewById(R.id.iv_setting)
        findViewById<View>(R.id.back)!!.setOnClickListener {
            // scanForActivity finds the activity behind the context; the result may be null, so
            // each use is guarded.
            val activity = PlayerUtils.scanForActivity(context)
            if (mControlWrapper?.isFullScreen == true) {
                // Orientation is requested before leaving fullscreen.
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mControlWrapper?.stopFullScreen()
            } else activity?.finish()
        }
    }

    fun setTitle(title: String) {
        mTitle.text = title
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        // Acts only when the state actually changes, so the animation never replays on a view
        // already in the target state.
        if (isVisible && visibility == GONE) {
            visibility = VISIBLE
            anim?.let { startAnimation(it) }
        } else if (!isVisible && visibility == VISIBLE) {
            visibility = GONE
            anim?.let { startAnimation(it) }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        // This branch only hides; showing is left to onVisibilityChanged.
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_START_ABORT, VideoView.STATE_PREPARING,
            VideoView.STATE_PREPARED, VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED ->
                visibility = GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // The title is selected only in fullscreen.
        mTitle.isSelected = playerState == VideoView.PLAYER_FULL_SCREEN
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {
        // Unlocking does not show it again.
        if (isLocked) visibility = GONE
    }
}
