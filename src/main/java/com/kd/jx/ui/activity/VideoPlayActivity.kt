/*
 * Plays one video in a player with a custom controller, taking the title, URL and live flag from
 * intent extras. The player follows the activity's lifecycle: it pauses in onPause, resumes in
 * onResume and is released in onDestroy. Pressing back leaves full screen first, and finishes the
 * activity only when the player is not full screen.
 */
package com.kd.jx.ui.activity

import com.base.jx.utils.StatusBarUtils
import com.kd.jx.base.BaseActivity
import com.kd.jx.databinding.ActivityVideoPlayBinding
import com.kd.jx.video.MyVideoController

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>() {
    private val controller by lazy { MyVideoController(activity) }

    override fun initStatusBar() {
        StatusBarUtils.setStatusBlack(activity)
    }

    override fun initData() {
        controller.setEnableInNormal(true)
        controller.setEnableOrientation(false)
        binding.videoPlayer.setVideoController(controller)
        val extras = intent.extras
        // With no extras, the controller is attached but no URL is set, so playback never starts.
        if (extras != null) {
            controller.titleView.setTitle(extras.getString("title", ""))
            controller.addDefaultControlComponent(extras.getBoolean("isLive", false))
            binding.videoPlayer.setUrl(extras.getString("url", ""))
            binding.videoPlayer.start()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun onBackPressed() {
        if (binding.videoPlayer.isFullScreen) controller.stopFullScreen()
        else super.onBackPressed()
    }
}
