/*
 * Provides a hidden overlay for the video player controller that holds sliding side panels for
 * playback speed, play settings, episode selection and danmaku. Every public set method goes
 * through setIsShow. Opening a panel hides the controller's own UI, makes the overlay visible and
 * slides the panel in. Closing slides it out and hides the overlay when the animation ends. Speed
 * and scale choices go to the ControlWrapper passed in by attach, while long-press speed and the
 * auto-swap switch are saved through DataStoreUtils.
 */
package com.kd.jx.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.base.jx.R
import com.base.jx.listener.MyAnimationListener
import com.base.jx.utils.CenterLayoutManager
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.FunUtils
import com.kd.jx.adapter.SpeedAdapter
import com.kd.jx.databinding.DkplayerLayoutPlaySetBinding

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * Implements IControlComponent so the player can attach it and report state changes; until attach
 * runs, mControlWrapper stays null and speed or scale choices only update this view.
 */
class MyPlaySetView : FrameLayout, IControlComponent {
    private var mControlWrapper: ControlWrapper? = null

    private val speedAdapter: SpeedAdapter by lazy {
        SpeedAdapter()
    }

    /**
     * Twenty speeds in steps of 0.25 from 0.25 to 5; index 3 holds 1f, which initView marks as
     * selected.
     */
    private val arraySpeeds = arrayOf(
        0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f, 2.75f, 3f, 3.25f, 3.5f,
        3.75f, 4f, 4.25f, 4.5f, 4.75f, 5f
    )

    /**
     * Each constructor starts hidden, then inflates the layout into this view before initView and
     * setListener, since both read the binding.
     */
    constructor(context: Context) : super(context) {
        visibility = GONE
        binding = DkplayerLayoutPlaySetBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        setListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = GONE
        binding = DkplayerLayoutPlaySetBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        setListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        visibility = GONE
        binding = DkplayerLayoutPlaySetBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        setListener()
    }

    /**
     * Assigned in every constructor before any use; reading it earlier would throw.
     */
    lateinit var binding: DkplayerLayoutPlaySetBinding
    private fun initView() {
        // Paired with smoothScrollToPosition in setSpeed to bring the selected speed into view.
        binding.rvSpeed.layoutManager = CenterLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvSpeed.adapter = speedAdapter
        speedAdapter.submitList(arraySpeeds.toList())
        speedAdapter.setPosition(3)
        // The long-press speed is stored as an integer but shown as a float string, so a stored 2
        // displays "2.0", the form the click cycle below matches.
        val longSpeed = DataStoreUtils.getData("longSpeed", 2)
        binding.tvLongSpeed.text = longSpeed.toFloat().toString()

        // Defaults to true, so the switch starts checked when nothing is stored.
        val isScBottom: Boolean = DataStoreUtils.getData("scBottomBar", true)
        binding.scBottomBar.isChecked = isScBottom

        val scAutoSwap : Boolean = DataStoreUtils.getData("scAutoSwap", true)
        binding.scAutoSwap.isChecked = scAutoSwap
    }

    private fun setListener() {
        binding.flMain.setOnClickListener { setHideAll() }

        // Marks the tapped row, applies that speed to the player, shows a toast, then slides the
        // speed panel out.
        speedAdapter.setOnItemClickListener { adapter, _, position ->
            val speed: Float = adapter.items[position]!!
            speedAdapter.setPosition(position)
            mControlWrapper?.setSpeed(speed)
            FunUtils.toast(speed.toString() + "倍速")
            setSpeed(false)
        }

        // 循环切换画面比例
        binding.llWindowSize.setOnClickListener {
            // Labels cycle default, 16:9, 4:3, original, fill, crop and back to default, each step
            // passing its own scale type to the player; the label text is the only record of the
            // current mode, and any other text makes the tap do nothing.
            val tv = binding.tvWindowSize
            when (tv.text.toString()) {
                "默认" -> {
                    binding.tvWindowSize.text = "16:9"
                    mControlWrapper?.setScreenScaleType(1)
                }
                "16:9" -> {
                    binding.tvWindowSize.text = "4:3"
                    mControlWrapper?.setScreenScaleType(2)
                }
                "4:3" -> {
                    binding.tvWindowSize.text = "原始"
                    mControlWrapper?.setScreenScaleType(4)
                }
                "填充" -> {
                    binding.tvWindowSize.text = "剪裁"
                    mControlWrapper?.setScreenScaleType(5)
                }
                "原始" -> {
                    binding.tvWindowSize.text = "填充"
                    mControlWrapper?.setScreenScaleType(3)
                }
                "剪裁" -> {
                    binding.tvWindowSize.text = "默认"
                    mControlWrapper?.setScreenScaleType(0)
                }
            }
        }
        // Cycles 2, 3, 4, 5 and back to 2, saving the integer each time; the shown text must
        // exactly match one of the four strings or the tap has no effect.
        binding.llLongSpeed.setOnClickListener {
            val tv = binding.tvLongSpeed
            when (tv.text.toString()) {
                "2.0" -> {
                    binding.tvLongSpeed.text = "3.0"
                    DataStoreUtils.setData("longSpeed", 3)
                }
                "3.0" -> {
                    binding.tvLongSpeed.text = "4.0"
                    DataStoreUtils.setData("longSpeed", 4)
                }
                "4.0" -> {
                    binding.tvLongSpeed.text = "5.0"
                    DataStoreUtils.setData("longSpeed", 5)
                }
                "5.0" -> {
                    binding.tvLongSpeed.text = "2.0"
                    DataStoreUtils.setData("longSpeed", 2)
                }
            }
        }

        // Saves every toggle so initView restores it the next time this view is built.
        binding.scAutoSwap.setOnCheckedChangeListener { _, isChecked ->
            binding.scAutoSwap.isChecked = isChecked
            DataStoreUtils.setData("scAutoSwap", isChecked)
        }
    }

    /**
     * On opening, scrolls the list to the currently marked speed so the selection is visible.
     */
    fun setSpeed(isShow: Boolean) {
        setIsShow(binding.llSpeed, isShow)
        if (isShow) {
            binding.rvSpeed.smoothScrollToPosition(speedAdapter.currentPosition)
        }
    }

    fun setPlaySet(isShow: Boolean) {
        setIsShow(binding.svPlaySet, isShow)
    }

    fun setSelectWorks(isShow: Boolean) {
        setIsShow(binding.llSelectWorks, isShow)
    }

    fun setDanmaku(isShow: Boolean) {
        setIsShow(binding.llDanmaku, isShow)
    }

    /**
     * setIsShow only animates panels that are visible, so panels that are already hidden are
     * skipped.
     */
    private fun setHideAll() {
        setPlaySet(false)
        setSpeed(false)
        setSelectWorks(false)
        setDanmaku(false)
    }

    /**
     * Hides the controller's own UI on every call, whether opening or closing. On close, the panel
     * and the whole overlay go GONE only in onAnimationEnd, so the slide-out plays first.
     */
    private fun setIsShow(view: View, isShow: Boolean) {
        mControlWrapper?.hide()
        if (isShow) {
            this@MyPlaySetView.visibility = VISIBLE
            view.visibility = VISIBLE
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_right_in))
        } else {
            if (view.isVisible) {
                val outAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_right_out)
                outAnimation.setAnimationListener(object : MyAnimationListener() {
                    override fun onAnimationEnd(animation: Animation?) {
                        view.visibility = GONE
                        this@MyPlaySetView.visibility = GONE
                    }
                })
                view.startAnimation(outAnimation)
            }
        }
    }

    //--------继承自父类的方法--------//

    override fun attach(controlWrapper: ControlWrapper) {
        // Stores the wrapper used by every speed, scale and hide call; before this runs, the safe
        // calls skip them.
        mControlWrapper = controlWrapper
    }

    /**
     * Returns this overlay itself as the view the controller adds.
     */
    override fun getView(): View {
        return this
    }

    override fun onPlayStateChanged(playState: Int) {
    }

    override fun onPlayerStateChanged(playerState: Int) {
        // 回到普通播放模式时隐藏所有面板
        if(playerState == 10){
            setHideAll()
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }
}
