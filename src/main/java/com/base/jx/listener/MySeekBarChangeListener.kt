package com.base.jx.listener

import android.widget.SeekBar

/**
 * SeekBar listener with empty bodies, so callers override only the callbacks they need.
 */
open class MySeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    /**
     * progress is in the SeekBar's own range. fromUser separates drags from setProgress calls.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
