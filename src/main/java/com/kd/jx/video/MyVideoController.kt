/*
 * Extends the standard video controller with a danmaku overlay, portrait and landscape control
 * bars, a settings panel and long-press fast playback. initView builds the child components and
 * wires their click handlers. It then loads the danmaku settings from DataStoreUtils and applies
 * them to the danmaku engine's config, the settings seek bars and their value labels. Player state
 * changes drive the danmaku engine: it starts on playing or buffered, pauses on pause or
 * buffering, clears on preparing and stops on completion. The host MoviePlayActivity (mp) supplies
 * danmaku data, dialogs and reporting, and the detail fragment (df) supplies the next episode.
 */
package com.kd.jx.video

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.base.jx.listener.MySeekBarChangeListener
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.FunUtils
import com.base.jx.utils.TimeUtils
import com.bytedance.danmaku.render.engine.control.DanmakuController
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.touch.IItemClickListener
import com.kd.jx.R
import com.kd.jx.bean.DanmakuTextBean
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.DialogSetBinding
import com.kd.jx.databinding.DkplayerLayoutStandardControllerBinding
import com.kd.jx.dialog.DanmakuDialog
import com.kd.jx.dialog.SetDialog
import com.kd.jx.ui.activity.LoginActivity
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.ui.fragment.MoviePlayDetailFragment
import com.kd.jx.utils.UserInfoUtil
import com.lxj.xpopup.core.BasePopupView
import com.base.jx.callback.MyXPopupCallback
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.LiveControlView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.VideoView

class MyVideoController : StandardVideoController {
    private lateinit var completeView: CompleteView
    private lateinit var errorView: ErrorView
    private lateinit var prepareView: PrepareView
    lateinit var titleView: MyTitleView
    private lateinit var liveControlView: LiveControlView
    private lateinit var bottomView: MyBottomView
    private lateinit var bottomLandView: MyBottomLandView
    private lateinit var gestureView: MyGestureView
    lateinit var playSetView: MyPlaySetView
    lateinit var binding: DkplayerLayoutStandardControllerBinding
    /**
     * Host activity, set only by the single-argument constructor when the context is a
     * MoviePlayActivity; when it is null, calls made through mp?. are skipped.
     */
    var mp: MoviePlayActivity? = null
    /**
     * Danmaku engine controller, taken from binding.danmakuView in setMyBottomLandView; every
     * danmaku setter and state handler uses it, so it must be assigned before initDanmaku runs.
     */
    lateinit var controller: DanmakuController

    private val timeUtils: TimeUtils by lazy { TimeUtils() }
    /**
     * True from onLongPress until the release handled in onSingleTapUp; it gates the speed
     * restore.
     */
    private var isLongClick: Boolean = false
    /**
     * Latest playback position reported to setProgress, kept for callers outside this class.
     */
    var currentPosition: Int = 0

    constructor(context: Context) : super(context) {
        // Outside MoviePlayActivity the danmaku view and the landscape danmaku, danmaku-settings,
        // send and select-works controls are hidden. This branch touches the lateinit binding and
        // bottomLandView, so initView must already have run inside the superclass constructor.
        if (context is MoviePlayActivity) mp = context
        else {
            binding.danmakuView.visibility = INVISIBLE
            bottomLandView.binding.apply {
                ivDanmaku.visibility = INVISIBLE
                ivDanmakuSet.visibility = INVISIBLE
                tvDanmaku.visibility = INVISIBLE
                tvSelectWorks.visibility = INVISIBLE
            }
        }
    }

    /**
     * These constructors leave mp null but keep the danmaku controls visible.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.dkplayer_layout_standard_controller
    }


    override fun initView() {
        super.initView()

        binding =
            DkplayerLayoutStandardControllerBinding.inflate(LayoutInflater.from(context), this, true)

        completeView = CompleteView(context)
        errorView = ErrorView(context)
        prepareView = PrepareView(context)
        titleView = MyTitleView(context)
        liveControlView = LiveControlView(context)
        bottomView = MyBottomView(context)
        bottomLandView = MyBottomLandView(context)
        gestureView = MyGestureView(context)
        playSetView = MyPlaySetView(context)

        // Order matters: setMyBottomLandView assigns controller, which initDanmaku then uses, and
        // every setter needs the playSetView and bottomLandView created above.
        setMyTitleView(titleView)
        setMyBottomView(bottomView)
        setMyBottomLandView(bottomLandView)
        setMyPlaySetView(playSetView)

        initDanmaku()
    }

    /**
     * Can run more than once, because the restore-defaults button calls it again; the seek bar and
     * button listeners are set rather than added, so a rerun replaces them instead of stacking
     * them.
     */
    private fun initDanmaku() {
        //获取配置项，没有则用默认值
        val danmakuSizeDefaultValue = DataStoreUtils.getData("dTextSize", 50)//弹幕文字大小
        val danmakuSpeedDefaultValue = DataStoreUtils.getData("dScrollMoveTime", 10000)//弹幕移动时间(毫秒)
        val danmakuLineDefaultValue = DataStoreUtils.getData("dScrollLine", 3)//弹幕行数
        val danmakuMarginTopDefaultValue = DataStoreUtils.getData("dScrollMarginTop", 10)//弹幕顶部间距
        val danmakuLineSpaceDefaultValue = DataStoreUtils.getData("dScrollLineSpace", 26)//弹幕行间距

        //动态绑定配置项
        playSetView.binding.sbDanmakuSize.bindSeekBar { setDanmakuSize(danmakuSizeDefaultValue, this, it) }
        // The speed seek bar is inverted: move time in seconds is 10 minus progress, so a higher
        // progress means faster danmaku. For example, progress 4 gives 6 seconds, stored as 6000
        // ms, and a null progress counts as 0 and gives 10000 ms.
        playSetView.binding.sbDanmakuSpeed.bindSeekBar { setDanmakuSpeed(danmakuSpeedDefaultValue / 1000, this, 10 - (it ?: 0)) }
        playSetView.binding.sbDanmakuLine.bindSeekBar { setDanmakuLine(danmakuLineDefaultValue, this, it) }
        playSetView.binding.sbDanmakuMarginTop.bindSeekBar { setDanmakuMarginTop(danmakuMarginTopDefaultValue, this, it) }
        playSetView.binding.sbDanmakuLineSpace.bindSeekBar { setDanmakuLineSpace(danmakuLineSpaceDefaultValue, this, it) }

        //把配置项展示到UI上
        playSetView.binding.sbDanmakuSize.progress = danmakuSizeDefaultValue
        // Inverse of the mapping above: a stored 10000 ms gives progress 10 - 10 = 0, and 7000 ms
        // gives 3.
        playSetView.binding.sbDanmakuSpeed.progress = 10 - (danmakuSpeedDefaultValue / 1000)
        playSetView.binding.sbDanmakuLine.progress = danmakuLineDefaultValue
        playSetView.binding.sbDanmakuMarginTop.progress = danmakuMarginTopDefaultValue
        playSetView.binding.sbDanmakuLineSpace.progress = danmakuLineSpaceDefaultValue

        //设置弹幕配置信息
        setDanmakuSize(danmakuSizeDefaultValue, this, danmakuSizeDefaultValue)
        // Passes whole seconds, which setDanmakuSpeed multiplies back to milliseconds: 10000
        // becomes 10 and then 10000 again, and 10500 also ends up as 10000.
        setDanmakuSpeed(danmakuSpeedDefaultValue / 1000, this, danmakuSpeedDefaultValue / 1000)
        setDanmakuLine(danmakuLineDefaultValue, this, danmakuLineDefaultValue)
        setDanmakuMarginTop(danmakuMarginTopDefaultValue, this, danmakuMarginTopDefaultValue)
        setDanmakuLineSpace(danmakuLineSpaceDefaultValue, this, danmakuLineSpaceDefaultValue)


        //弹幕开启或关闭样式初始化
        val danmakuCloseDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_danmaku_close)  //弹幕已关闭
        val danmakuOpenDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_danmaku)   //弹幕开启
        // "danmakus" defaults to true, so with nothing stored the open icon is shown.
        val danmakus = DataStoreUtils.getData("danmakus", true)
        if (danmakus) bottomLandView.binding.apply { ivDanmaku.setImageDrawable(danmakuOpenDrawable) }
        else bottomLandView.binding.apply { ivDanmaku.setImageDrawable(danmakuCloseDrawable) }

        //恢复默认弹幕配置
        playSetView.binding.tvDefault.setOnClickListener {
            // The defaults are written first so the initDanmaku call below reads them back and
            // reapplies them to the engine, seek bars and labels.
            DataStoreUtils.setData("dTextSize", 50)
            DataStoreUtils.setData("dScrollMoveTime", 10000)
            DataStoreUtils.setData("dScrollLine", 3)
            DataStoreUtils.setData("dScrollMarginTop", 10)
            DataStoreUtils.setData("dScrollLineSpace", 26)
            initDanmaku()
        }

        controller.setItemClickListener(object : IItemClickListener {
            override fun onDanmakuClick(
                data: DanmakuData,
                itemRect: RectF,
                clickPoint: PointF
            ) {
                // Only items of the app's DanmakuTextBean type are handled; any other clicked item
                // is ignored.
                if (data !is DanmakuTextBean) return

                data.run {
                    // clickNum is kept on the danmaku item itself, so each item advances on its
                    // own: the first click sends command 1001 and the second sends 1002. The third
                    // and every later click open the more-actions popup, since clickNum stays at
                    // 2.
                    when (clickNum) {
                        0 -> {//第一次点击
                            controller.executeCommand(1001, data)
                            clickNum++
                        }

                        1 -> {//第二次点击
                            controller.executeCommand(1002, data)
                            clickNum++
                        }

                        2 -> {//第三次点击，更多
                            mControlWrapper.pause()//暂停播放

                            if (mp != null) {
                                if (mp!!.setDialog != null) {
                                    // Loads the clicked danmaku's user id, text and danmaku id
                                    // into the activity's shared SetDialog, with the app name as
                                    // the third argument.
                                    mp!!.setDialog!!.setData(
                                        MainBean.Data(
                                            user_id,
                                            null,
                                            context.getString(R.string.app_name),
                                            d_text = text,
                                            danmaku_id = danmaku_id
                                        ), 0
                                    )
                                }
                            }

                            if (mp != null) {
                                if (mp!!.setDialog != null) {
                                    // Reconfigures the same shared dialog for a danmaku: the
                                    // delete option is hidden, the content is the danmaku text,
                                    // and report forwards the user, comment, film and danmaku ids
                                    // with the entered text to mp.report.
                                    mp!!.setDialog!!.setOnItemClickListener(object : SetDialog.OnItemClickListener {
                                        override fun initView(binding: DialogSetBinding) {
                                            binding.dtvDel.visibility = View.GONE
                                        }

                                        override fun getContent(item: MainBean.Data?): String {
                                            return item?.d_text.toString()
                                        }

                                        override fun onReportItemClick(item: MainBean.Data?, content: String) {
                                            mp?.report(
                                                item?.user_id!!, item.comment_id,
                                                item.film_id, item.danmaku_id, content
                                            )
                                        }

                                        override fun onDelItemClick(item: MainBean.Data?) {}
                                    })
                                }
                            }

                            //打开更多操作弹窗
                            FunUtils.xPopup(mp?.activity!!)
                                .setPopupCallback(object : MyXPopupCallback() {
                                    // Leaves full screen and pauses while the popup is shown;
                                    // beforeDismiss below restores full screen and resumes
                                    // playback.
                                    override fun beforeShow(popupView: BasePopupView) {
                                        super.beforeShow(popupView)
                                        stopFullScreen()
                                        mControlWrapper.pause()
                                    }

                                    override fun beforeDismiss(popupView: BasePopupView) {
                                        super.beforeDismiss(popupView)
                                        startFullScreen()
                                        mControlWrapper.start()
                                    }
                                }).asCustom(mp?.setDialog).show()
                        }
                    }
                }
            }
        })
    }

    /**
     * The seek bar value wins when it is non-null, otherwise the default argument is used; the
     * result goes to the passed controller's text config, is persisted under dTextSize and is
     * shown in the size label.
     */
    private fun setDanmakuSize(
        danmakuSizeDefaultValue: Int,
        controller: MyVideoController,
        it: Int?
    ) {
        val float = (it ?: danmakuSizeDefaultValue).toFloat()
        controller.controller.config.text.setSize(float)

        //保存配置，下次进入需要
        val value = float.toInt()
        DataStoreUtils.setData("dTextSize", value)

        controller.playSetView.binding.tvDanmakuSizeValue.text = value.toString()
    }

    private fun setDanmakuSpeed(
        danmakuSpeedDefaultValue: Int,
        controller: MyVideoController,
        it: Int?
    ) {
        // Takes seconds and converts them to milliseconds: 6 becomes 6000, persisted under
        // dScrollMoveTime. The label shows 10 minus the seconds, which matches the inverted seek
        // bar (6000 ms shows 4).
        val long = 1000 * (it ?: danmakuSpeedDefaultValue).toLong()
        controller.controller.config.scroll.setMoveTime(long)

        //保存配置，下次进入需要
        val value = long.toInt()
        DataStoreUtils.setData("dScrollMoveTime", value)

        controller.playSetView.binding.tvDanmakuSpeedValue.text =
            (10 - long / 1000).toString()
    }

    private fun setDanmakuLine(
        danmakuLineDefaultValue: Int,
        controller: MyVideoController,
        it: Int?
    ) {
        // The line count is applied as given with no bounds check here, so its range is whatever
        // the seek bar allows.
        val int = it ?: danmakuLineDefaultValue
        controller.controller.config.scroll.setLineCount(int)
        //保存配置，下次进入需要
        DataStoreUtils.setData("dScrollLine", int)

        controller.playSetView.binding.tvDanmakuLineValue.text = int.toString()
    }

    private fun setDanmakuMarginTop(
        danmakuMarginTopDefaultValue: Int,
        controller: MyVideoController,
        it: Int?
    ) {
        // Top margin is applied to the scroll config as a float but persisted and displayed as an
        // Int.
        val float = (it ?: danmakuMarginTopDefaultValue).toFloat()
        controller.controller.config.scroll.setMarginTop(float)

        //保存配置，下次进入需要
        val value = float.toInt()
        DataStoreUtils.setData("dScrollMarginTop", value)

        controller.playSetView.binding.tvDanmakuMarginTopValue.text =
            value.toString()
    }

    private fun setDanmakuLineSpace(
        danmakuLineSpaceDefaultValue: Int,
        controller: MyVideoController,
        it: Int?
    ) {
        // Line spacing follows the same precedence as the other setters and is persisted under
        // dScrollLineSpace.
        val float = (it ?: danmakuLineSpaceDefaultValue).toFloat()
        controller.controller.config.scroll.setLineMargin(float)

        //保存配置，下次进入需要
        val value = float.toInt()
        DataStoreUtils.setData("dScrollLineSpace", value)

        controller.playSetView.binding.tvDanmakuLineSpaceValue.text =
            value.toString()
    }

    /**
     * 绑定SeekBar滑动监听事件
     */
    private fun SeekBar.bindSeekBar(func: (Int?) -> Unit) {
        // Only the end of a drag is reported, so a setting is applied and saved once per drag
        // rather than on every progress tick.
        setOnSeekBarChangeListener(object : MySeekBarChangeListener() {
            override fun onStopTrackingTouch(seek: SeekBar?) {
                func(seek?.progress)
            }
        })
    }

    /**
     * 顶部控制器
     */
    private fun setMyTitleView(view: MyTitleView) {
        //竖屏 打开设置
        view.mIvSetting?.setOnClickListener {
            // The portrait title bar's settings button opens the play settings panel.
            playSetView.setPlaySet(true)
        }
    }

    /**
     * 底部控制器
     */
    private fun setMyBottomView(view: MyBottomView) {
        //竖屏 播放/暂停
        view.mPlayButton?.setOnClickListener {
            mControlWrapper?.togglePlay()
        }

        //竖屏 打开全屏
        view.mFullScreen?.setOnClickListener {
            startFullScreen()
        }
    }

    /**
     * 横屏底部菜单
     */
    private fun setMyBottomLandView(view: MyBottomLandView) {
        //横屏 播放/暂停
        view.binding.ivPlay.setOnClickListener {
            mControlWrapper?.togglePlay()
        }

        //横屏 退出全屏
        view.binding.fullscreen.setOnClickListener {
            stopFullScreen()
        }

        //横屏 倍速
        view.binding.tvSpeed.setOnClickListener {
            playSetView.setSpeed(true)
        }

        //横屏 下一集
        view.binding.ivPlayNext.setOnClickListener {
            // The next episode comes from the detail fragment set through
            // setMoviePlayDetailFragment; without one, only a toast is shown.
            if (df != null) df?.nextSet()
            else FunUtils.toast("没有下一集了")
        }

        //横屏 选择作品
        view.binding.tvSelectWorks.setOnClickListener {
            playSetView.setSelectWorks(true)
        }

        //横屏 弹幕
        val danmakuView = binding.danmakuView
        // Assigned here because initView calls this method before initDanmaku, which needs
        // controller.
        this.controller = danmakuView.controller

        view.binding.ivDanmaku.setOnClickListener {
            val danmakuCloseDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_danmaku_close)  //弹幕已关闭
            val danmakuOpenDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_danmaku)   //弹幕开启
            // The toggle reads the persisted flag, not the icon state. When danmaku are on, it
            // shows the closed icon, saves false and stops the engine. Otherwise it saves true
            // before calling danmakuPlay, which would return early while the flag was still false.
            if (DataStoreUtils.getData("danmakus", true)) {//关闭弹幕
                view.binding.ivDanmaku.setImageDrawable(danmakuCloseDrawable)
                DataStoreUtils.setData("danmakus", false)
                FunUtils.toast("弹幕已关闭")
                controller.stop()
            } else {//开启弹幕
                view.binding.ivDanmaku.setImageDrawable(danmakuOpenDrawable)
                DataStoreUtils.setData("danmakus", true)
                FunUtils.toast("弹幕已开启")
                danmakuPlay()
            }
        }

        //横屏 弹幕设置
        view.binding.ivDanmakuSet.setOnClickListener {
            playSetView.setDanmaku(true)
        }

        //横屏 发弹幕
        view.binding.tvDanmaku.setOnClickListener {
            // Sending a danmaku needs a logged-in user; otherwise a prompt is shown and
            // LoginActivity is opened through the host activity.
            val isLogin = UserInfoUtil.isLogin()

            if (isLogin) {//已登录
                // Opens DanmakuDialog with the soft keyboard raised as soon as it shows.
                FunUtils.xPopup(mp?.activity!!).autoOpenSoftInput(true)
                    .asCustom(DanmakuDialog(mp?.activity!!)).show()
            } else {
                FunUtils.toast("请先登录")
                if (mp != null) mp!!.startActivity(LoginActivity::class.java)
            }
        }
    }


    /**
     * 设置选项
     */
    private fun setMyPlaySetView(view: MyPlaySetView) {
        // Applies the bottom-progress switch to the landscape bar at once and persists it under
        // scBottomBar.
        view.binding.scBottomBar.setOnCheckedChangeListener { _, isChecked ->
            view.binding.scBottomBar.isChecked = isChecked
            bottomLandView.showBottomProgress(isChecked)
            DataStoreUtils.setData("scBottomBar", isChecked)
        }
    }


    /**
     * 设置默认的控制器布局
     * @param isLive 是否开启直播模式
     */
    fun addDefaultControlComponent(isLive: Boolean) {
        // Live mode swaps both bottom bars for the live control view and disables position
        // changes; playSetView and gestureView are added last in both modes.
        addControlComponent(completeView, errorView, prepareView, titleView)
        if (isLive) addControlComponent(liveControlView)
        else {
            addControlComponent(bottomView)
            addControlComponent(bottomLandView)
        }
        addControlComponent(playSetView)
        addControlComponent(gestureView)
        setCanChangePosition(!isLive)
    }

    /**
     * 弹幕开始播放
     */
    private fun danmakuPlay() {
        // Returns at once while danmaku are switched off.
        if (!DataStoreUtils.getData("danmakus", true)) return
        //获取弹幕数据
        val danmakuDataBean = mp?.danmakuData
        // If the host's list is null or empty, the host is asked to load it instead of starting.
        // Otherwise the list goes to the engine, which starts at the current position only while
        // the video is playing, so a buffered event during a pause does not start it.
        if (danmakuDataBean.isNullOrEmpty()) {//弹幕未加载好
            mp?.getDanmaku()
        } else {//弹幕加载好了直接更新数据
            controller.setData(danmakuDataBean)
            if (mControlWrapper.isPlaying) controller.start(mControlWrapper.currentPosition)
        }
    }

    /**
     * 设置单击监听器
     */
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        // Only logs the tap before the default single-tap handling.
        println("单击了")

        return super.onSingleTapConfirmed(event)
    }

    /**
     * 长按屏幕监听事件
     */
    override fun onLongPress(event: MotionEvent) {
        super.onLongPress(event)

        isLongClick = true
        // The playback rate comes from "longSpeed", default 2. The danmaku move time is divided by
        // the same rate so danmaku keep pace with the faster video: 10000 ms at 2x becomes 5000
        // ms.
        val longSpeed = (DataStoreUtils.getData("longSpeed", 2)).toFloat()
        binding.tvLongSpeed.text = "${longSpeed}倍速 >>>"
        binding.tvLongSpeed.visibility = VISIBLE
        mControlWrapper.speed = longSpeed

        //设置弹幕移动速度
        val it = (DataStoreUtils.getData("dScrollMoveTime", 10000))
        controller.config.scroll.setMoveTime((it / longSpeed).toLong())
    }

    // The gesture detector skips onSingleTapUp after a long press, so its release is caught here.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isLongClick && (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL)) onSingleTapUp(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 抬起手指时恢复长按前的播放速度
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Restores 1x speed and the stored move time. The isLongClick check keeps ordinary taps
        // from touching the speed, and clearing the flag makes any second call for the same
        // release do nothing.
        if (isLongClick) {
            binding.tvLongSpeed.visibility = GONE
            mControlWrapper.speed = 1f
            isLongClick = false

            //设置弹幕移动速度
            val it = (DataStoreUtils.getData("dScrollMoveTime", 10000))
            controller.config.scroll.setMoveTime(it.toLong())
        }

        return super.onSingleTapUp(e)
    }

    /**
     * 播放器状态变化的监听
     * @param playState 播放状态
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            VideoView.STATE_PLAYING -> {//正在播放状态
                // Resets the retry state in timeUtils that the error branch below counts against.
                timeUtils.retryReset()
                //弹幕加载好上一次数据
                danmakuPlay()
            }

            VideoView.STATE_PAUSED -> {//暂停播放中
                //弹幕暂停
                controller.pause()
            }

            VideoView.STATE_PREPARING -> {//准备播放中状态
                //准备播放中，清空弹幕
                controller.clear()
                // Clearing the host's cached list makes the next danmakuPlay find it empty and
                // request fresh data for the new source.
                mp?.danmakuData?.clear()
            }

            VideoView.STATE_ERROR -> {//播放出错状态
                // Gives timeUtils a limit of 2 and a block that hides errorView before replaying,
                // so the error screen does not stay over the retried video.
                timeUtils.retryCountNum(2, {//加载失败重试2次
                    errorView.visibility = GONE
                    mControlWrapper.replay(false)
                })
            }

            VideoView.STATE_BUFFERING -> {//缓冲中状态
                //缓冲中，暂停弹幕
                controller.pause()
            }

            // Resumes the danmaku that the buffering branch paused, using the same checks as for
            // playing.
            VideoView.STATE_BUFFERED -> {//缓冲结束状态
                //缓冲完成后，重新开启加载弹幕
                danmakuPlay()
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {//自然播放完成
                //播放完成后，关闭弹幕
                controller.stop()

                //自动播放下一集
                if (DataStoreUtils.getData("scAutoSwap", true)) {
                    if (df != null) df?.nextSet()
                    else FunUtils.toast("没有下一集了")
                }
            }

            else -> {}
        }
    }

    /**
     * Detail fragment used for next-episode navigation; it is null until
     * setMoviePlayDetailFragment is called.
     */
    private var df: MoviePlayDetailFragment? = null

    fun setMoviePlayDetailFragment(detailFragment: MoviePlayDetailFragment) {
        df = detailFragment
    }

    /**
     * 更新播放进度
     *
     * @param duration 视频或音频总时长
     * @param position 视频或音频当前时长
     */
    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        // Caches every progress update so currentPosition always holds the latest reported
        // position.
        currentPosition = position//更新当前播放进度
    }

    /**
     * Declared public and delegates unchanged to the superclass, so other classes can leave full
     * screen.
     */
    public override fun stopFullScreen(): Boolean {
        val stopFullScreen = super.stopFullScreen()
        return stopFullScreen
    }

    /**
     * Same public delegation for entering full screen; the popup callback in initDanmaku uses it
     * on dismiss.
     */
    public override fun startFullScreen(): Boolean {
        val startFullScreen = super.startFullScreen()
        return startFullScreen
    }

}
