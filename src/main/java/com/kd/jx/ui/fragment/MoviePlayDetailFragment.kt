/*
 * Shows the detail panel for the movie playing in MoviePlayActivity: its play sources, the
 * episodes of the chosen source, comments, a "guess you like" list, and actions for sorting,
 * expanding, casting, favoriting, reporting problems and opening the stream elsewhere. initData
 * fills the source list and the first source's episodes from dataList, then on an IO coroutine
 * creates or reads the watch record and checks the favorites table. Choosing a source swaps the
 * episode list; choosing an episode starts playback through the activity and syncs the selection
 * in both views that share contentAdapter. onStop writes the current source, episode and playback
 * position back to the record.
 */
package com.kd.jx.ui.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.Gravity
import android.widget.ImageView
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.AnimUtils
import com.base.jx.utils.BrowserUtil
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.DateUtils
import com.base.jx.utils.TimeUtils
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.adapter.CommentAdapter
import com.kd.jx.adapter.MovieListAdapter
import com.kd.jx.adapter.MoviePlayDetailContentAdapter
import com.kd.jx.adapter.MoviePlayDetailListAdapter
import com.kd.jx.base.BaseFragment
import com.kd.jx.dao.MovieFavorites
import com.kd.jx.dao.MovieRecords
import com.kd.jx.databinding.FragmentMoviePlayDetailBinding
import com.kd.jx.dialog.DeviceListDialog
import com.kd.jx.dialog.MoviePlayDetailDialog
import com.kd.jx.dialog.MoviePlayUnfoldDialog
import com.kd.jx.ui.activity.BrowserActivity
import com.kd.jx.ui.activity.MovieDetailsActivity
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.utils.PlaySourceUtil
import com.yanbo.lib_screen.entity.RemoteItem
import com.yanbo.lib_screen.manager.ClingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.util.PlayerUtils

class MoviePlayDetailFragment : BaseFragment<FragmentMoviePlayDetailBinding>() {
    val likeAdapter by lazy { MovieListAdapter() }
    private val listAdapter by lazy { MoviePlayDetailListAdapter() }
    val contentAdapter by lazy { MoviePlayDetailContentAdapter() }

    val commentAdapter by lazy { CommentAdapter() }

    /**
     * The context is cast straight to MoviePlayActivity, so hosting this fragment in any other
     * activity fails with ClassCastException on first access.
     */
    private val mp by lazy { requireContext() as MoviePlayActivity }
    private val dataBean by lazy { mp.dataBean }
    /**
     * Holds one entry per play source, each with its own episode list; a source's index here
     * matches its row in listAdapter, which setListClick and the resume dialog rely on.
     */
    private val dataList by lazy {
        PlaySourceUtil.getListCms(
            dataBean.vod_play_from, dataBean.vod_play_url
        )
    }
    private val detailDialog by lazy { MoviePlayDetailDialog(requireActivity()) }
    private val controller by lazy { mp.controller }

    private val favoritesDao by lazy { App.db.movieFavoritesDao() }
    private val recordsDao by lazy { App.db.movieRecordsDao() }
    private val timeUtils by lazy { TimeUtils() }

    override fun initData() {
        binding.rvList.adapter = listAdapter
        binding.rvContent.adapter = contentAdapter
        binding.rvComment.adapter = commentAdapter

        // The same adapter instance backs the episode list here and the player's select-works
        // panel, so submitting, reversing or selecting items changes both at once.
        controller.playSetView.binding.rvSelectWorks.adapter = contentAdapter

        binding.rvLike.isNestedScrollingEnabled = false
        binding.rvLike.adapter = likeAdapter

        binding.tvTitle.text = dataBean.vod_name
        detailDialog.setDataBean(dataBean)
        listAdapter.submitList(dataList)
        // The first source is shown by default; an empty dataList throws here.
        contentAdapter.submitList(dataList[0].list)
        // insertData runs before isCollection in the same coroutine; any UI work either does is
        // posted back with runOnUiThread.
        CoroutineScope(Dispatchers.IO).launch {
            insertData()
            isCollection()
        }
        mp.getGuessYouLikeIt()
        mp.getDBComment()
    }

    override fun setListener() {
        listAdapter.setOnItemClickListener { _, _, position ->
            setListClick(position)
        }
        contentAdapter.setOnItemClickListener { _, _, position ->
            setContentClick(position)
        }
        binding.llDetails.setOnClickListener {
            xPopup().asCustom(detailDialog).show()
        }
        binding.llSort.setOnClickListener {
            // The label text alone records the direction, and each click reverses whatever is
            // shown. For example, episodes [1,2,3] under 升序 become [3,2,1] under 降序, and a second
            // click restores [1,2,3].
            if (binding.tvSort.text == "升序") {
                binding.ivSort.setImageDrawable(getDrawable(R.mipmap.ic_down))
                binding.tvSort.text = "降序"
            } else {
                binding.ivSort.setImageDrawable(getDrawable(R.mipmap.ic_on))
                binding.tvSort.text = "升序"
            }
            // Positions used by setContentClick and nextSet refer to this displayed order, so
            // after a reversal "next" follows the reversed list.
            contentAdapter.submitList(contentAdapter.items.reversed())
        }
        binding.llExpand.setOnClickListener {
            xPopup().asCustom(
                MoviePlayUnfoldDialog(requireActivity()).apply {
                    setData(contentAdapter.items)
                }
            ).show()
        }
        binding.dtvThrowScreen.setOnClickListener {
            // Casting needs a stream already loaded; local playback is paused and the title,
            // duration, formatted duration and url are handed to ClingManager before the device
            // picker opens.
            if (!mp.url.isNullOrEmpty()) {
                mp.binding.videoPlayer.pause()
                ClingManager.getInstance().run {
                    setRemoteItem(
                        RemoteItem(
                            controller.titleView.title, "", "开端",
                            mp.binding.videoPlayer.duration,
                            PlayerUtils.stringForTime(mp.binding.videoPlayer.duration.toInt()),
                            "", mp.url
                        )
                    )
                }
                xPopup().asCustom(DeviceListDialog(requireActivity())).show()
            } else {
                toast("请先播放视频")
            }
        }
        binding.dtvProblem.setOnClickListener {
            startActivity(Intent(activity, BrowserActivity::class.java).apply {
                putExtra("url", getString(R.string.播放问题))
            })
        }

        binding.dtvCollection.setOnClickListener {
            // Favorites and records are both keyed by the vod_name and title pair; a click removes
            // an existing entry or inserts a new one and flips the button text and tint to match.
            val favorite =
                favoritesDao.getData(dataBean.vod_name, dataBean.title)
            if (favorite != null) {
                // For VIP users the activity's remote favorite call is made as well, before the
                // local row changes.
                if (user.isVip) {
                    mp.delFavorites(false)
                }
                favoritesDao.deleteId(favorite.id)
                binding.dtvCollection.text = "收藏"
                binding.dtvCollection.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(com.base.jx.R.color.font_color))
            } else {
                if (user.isVip) {
                    mp.setFavorites()
                }
                favoritesDao.insert(dataBean.run {
                    MovieFavorites(
                        null,
                        vod_id = vod_id,
                        vod_name = vod_name,
                        vod_pic = vod_pic,
                        vod_remarks = vod_remarks,
                        vod_year = vod_year,
                        vod_class = vod_class,
                        vod_actor = vod_actor,
                        vod_blurb = vod_blurb,
                        title = title,
                        link = link
                    )
                })
                binding.dtvCollection.text = "已收藏"
                binding.dtvCollection.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(com.base.jx.R.color.background_color))
            }
        }
        // Hands the current stream url to the external browser, again only once something is
        // playing.
        binding.dtvOther.setOnClickListener {
            if (!mp.url.isNullOrEmpty()) {
                BrowserUtil.redirectBrowser(requireContext(), mp.url)
            } else {
                toast("请先播放视频")
            }
        }

        // Opens the details screen for the tapped item, using its img view and drawable for the
        // transition.
        likeAdapter.setOnItemClickListener { _, view, position ->
            AnimUtils.startActivity(
                requireActivity(), Intent(
                    context, MovieDetailsActivity::class.java
                ).apply {
                    putExtra("id", likeAdapter.items[position].id)
                    putExtra("title", likeAdapter.items[position].title)
                },
                view.findViewById<ImageView>(R.id.img)!!,
                view.findViewById<ImageView>(R.id.img)!!.drawable
            )
        }
    }

    /**
     * A new source is submitted in its original order, so the sort label is reset to 升序 to stay in
     * step with the list.
     */
    private fun setListClick(position: Int) {
        if (binding.tvSort.text != "升序") {
            binding.ivSort.setImageDrawable(getDrawable(R.mipmap.ic_on))
            binding.tvSort.text = "升序"
        }
        // 滚动到指定位置
        binding.rvList.smoothScrollToPosition(position)
        listAdapter.position = position
        contentAdapter.submitList(dataList[position].list)
    }

    /**
     * position indexes the episodes as currently displayed; the item is cast to PlayDetailBean for
     * its link and name, and the player title becomes the movie name plus the episode name.
     */
    fun setContentClick(position: Int) {
        val item = contentAdapter.items[position] as PlaySourceUtil.PlayDetailBean
        mp.startPlay(item.link, "${dataBean.vod_name} ${item.name}")
        contentAdapter.setSelected(position)
        binding.rvContent.smoothScrollToPosition(position)
        binding.rvContent.smoothScrollToPosition(position)
        controller.playSetView.binding.rvSelectWorks.smoothScrollToPosition(position)
        controller.playSetView.setSelectWorks(false)
    }


    //下一集
    fun nextSet() {
        // getPosition returns -1 when no episode is selected. With 10 episodes and index 9
        // selected, 10 is not below 10, so the toast is shown instead.
        val position = contentAdapter.getPosition()
        if (position != -1 && position + 1 < contentAdapter.items.size) {
            setContentClick(position + 1)
        } else {
            toast("没有下一集了")
        }
    }

    /**
     * Only updates an existing record; if none is found the chain stops at null and nothing is
     * written. It stores listAdapter.currentPosition, the selected episode index (-1 if none) and
     * the controller's playback position.
     */
    private fun updateData() {
        CoroutineScope(Dispatchers.IO).launch {
            recordsDao.getData(
                dataBean.vod_name, dataBean.title
            )?.apply {
                sitePosition = listAdapter.currentPosition
            }?.apply {
                workPosition = contentAdapter.getPosition()
            }?.apply {
                playPosition = controller.currentPosition
            }?.apply {
                updateTime = System.currentTimeMillis()
            }?.let {
                recordsDao.update(it)
            }
        }
    }

    /**
     * A first visit inserts a record with workPosition -1, meaning no episode chosen yet; later
     * visits may offer to resume when the scPlayRecord setting is on, which defaults to true.
     */
    private fun insertData() {
        val records = recordsDao.getData(dataBean.vod_name, dataBean.title)
        if (records == null) {
            recordsDao.insert(
                dataBean.run {
                    MovieRecords(
                        null, vod_id, vod_name, title, vod_pic, link,
                        sitePosition = 0, workPosition = -1,
                        playPosition = 0, updateTime = System.currentTimeMillis()
                    )
                }
            )
        } else {
            val scPlayRecord = DataStoreUtils.getData("scPlayRecord", true)
            if (scPlayRecord == true) {
                // 还未选过集时不提示
                if (records.workPosition != null && records.workPosition == -1) {
                    return
                }
                // The prompt text looks up the saved source and episode by index in listAdapter
                // and dataList. Confirming queues the saved seek position, switches to the saved
                // source, then starts the saved episode one second later through timeUtils.
                activity?.runOnUiThread {
                    xPopup().asCustom(
                        ListTextDialog(
                            requireContext(), "观影提示", arrayOf(
                                "上次观看到:",
                                "①线路：" + listAdapter.items[records.sitePosition!!].name,
                                "②选集：" + (dataList[records.sitePosition!!].list[records.workPosition!!] as PlaySourceUtil.PlayDetailBean).name,
                                "③时间：" + DateUtils.conversionTime(records.playPosition!!),
                                "是否加载记录？"
                            ),
                            gravity = Gravity.START
                        ) { _, _ ->
                            mp.binding.videoPlayer.skipPositionWhenPlay(records.playPosition!!)
                            setListClick(records.sitePosition!!)
                            timeUtils.delayTimer(1000) {
                                setContentClick(records.workPosition!!)
                            }
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * Only the favorited state is applied here; when no row exists the button is left as it is.
     */
    private fun isCollection() {
        val data = favoritesDao.getData(
            dataBean.vod_name, dataBean.title
        )
        if (data != null) activity?.runOnUiThread {
            binding.dtvCollection.text = "已收藏"
            binding.dtvCollection.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(com.base.jx.R.color.background_color))
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On return to portrait, the episode list scrolls back to the selected episode, if one is
        // selected.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            val position = contentAdapter.getPosition()
            if (position != -1) {
                binding.rvContent.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * Saves progress, then cancels any pending delayed resume so setContentClick does not fire
     * after the fragment has stopped.
     */
    override fun onStop() {
        updateData()
        timeUtils.cancel()
        super.onStop()
    }

}
