/*
 * Lists locally stored movie browsing records in a pull-to-refresh list and updates them with live
 * details from remote sources. A refresh rebuilds the rows from the DAO, newest first, and then
 * requests a list of search sources. For each source whose title matches stored records with a
 * vod_id, it sends a detail request tagged with the source title. Each response overwrites the
 * matching rows but keeps their saved positions and timestamps. PlaySourceUtil holds the shared
 * source list and the selected item, which tapping a row sets before opening the player or
 * fetching details; returning from the player refreshes again.
 */
package com.kd.jx.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.TimeUtils
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.adapter.MovieRecordsAdapter
import com.kd.jx.api.GiteeApi
import com.kd.jx.api.OtherApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.SearchBean
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.PlaySourceUtil

/*影视浏览记录*/
class MovieRecordsActivity : BaseActivity<ActivityRecyclerBinding>() {

    private val giteeAPI by lazy { baseAPI(GiteeApi::class.java,getString(R.string.Gitee)) }
    internal val contentAdapter by lazy { MovieRecordsAdapter() }
    internal val recordsDao by lazy { App.db.movieRecordsDao() }
    private val otherApi by lazy { baseAPI(OtherApi::class.java) }
    private val timeUtils by lazy { TimeUtils() }

    /**
     * Responses are routed by their sign: "search" for the source list, "detail" for a single-link
     * lookup, and any other value is the source title passed by getCmsDetail.
     */
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            when (sign) {
                "search" -> {/*搜索数据集合*/
                    val listBean = (data as List<*>).map { it as SearchBean }
                    /*搜索引擎*/
                    PlaySourceUtil.listData.clear()
                    // The shared source list is replaced before any detail request is sent.
                    PlaySourceUtil.listData.addAll(listBean)
                    listBean.map { searchBean ->
                        val nameID = recordsDao.getNameID(searchBean.title)
                        if (nameID.isNotEmpty()) {
                            // Only the first matched record's vod_id is checked. All matched ids
                            // are then joined with commas, for example "12,34", into one request
                            // for that source.
                            if (!nameID[0]!!.vod_id.isNullOrEmpty()) {
                                getCmsDetail(searchBean.link!!, nameID.joinToString(separator = ",") { it!!.vod_id.toString() }, searchBean.title!!)
                            }
                        }
                    }
                }
                "detail" -> {
                    /*获取指定ID影片的详细数据*/
                    PlaySourceUtil.setBodyDetail(data)
                    // The loading dialog was shown by the item click that started this request. It
                    // is closed before the player opens.
                    loadDialog.dismiss()
                    jumpActivity()
                }
                else -> {
                    // Each per-source response closes the refresh indicator.
                    binding.srContent.finishRefresh()
                    val exhibitBean = data as ExhibitBean
                    /*影片数据集合*/
                    exhibitBean.list?.takeIf { it.isNotEmpty() }?.forEach {
                        val position = contentAdapter.items.indexOfFirst { dto ->
                            dto.vod_name == it.vod_name && dto.title == sign
                        }
                        // indexOfFirst gives -1 when no row matches, and that item is skipped.
                        if (position < 0) return@forEach
                        // Each returned item is matched back to its record by name plus source
                        // title, because the request sign is the source name passed to
                        // getCmsDetail. Items that match no row are skipped.
                        val itore = contentAdapter.items[position]
                        // The returned item replaces the row, so the local id, source title, saved
                        // positions and update time are copied over to keep playback progress.
                        it.id = itore.id
                        it.title = itore.title
                        // Only this merge sets isData. The click handler treats rows without it as
                        // stale.
                        it.isData = true
                        it.sitePosition = itore.sitePosition
                        it.workPosition = itore.workPosition
                        it.playPosition = itore.playPosition
                        it.updateTime = itore.updateTime
                        contentAdapter.set(position, it)
                    }
                }
            }
        }
    }

    override fun initTitle() {
        setTitleStrSize("影视浏览记录")
        binding.viewHead.ivDelete.visibility=View.VISIBLE
    }

    override fun initData() {
        binding.llMain.setBackgroundColor(getColor(com.base.jx.R.color.white))
        contentAdapter.isStateViewEnable = true
        contentAdapter.stateView = ImageView(activity).apply {
            setImageDrawable(ContextCompat.getDrawable(activity, com.kd.jx.R.mipmap.bg_empty))
        }
        binding.rvContent.adapter = contentAdapter
        binding.srContent.setEnableRefresh(true)
        binding.srContent.setEnableLoadMore(false)
        autoRefresh()
    }

    private fun autoRefresh() {
        // A non-empty table triggers the refresh listener, which calls setData. An empty table
        // just shows the empty-state image.
        if (recordsDao.getDataAll().isNotEmpty()) {
            binding.srContent.autoRefresh()
        } else {
            contentAdapter.submitList(null)
        }
    }

    /*刷新*/
    private fun setData() {
        // Clearing first keeps a repeated refresh from duplicating rows.
        contentAdapter.submitList(null)
        // A record with updateTime 200 is listed before one with 100.
        val sortedRecords = recordsDao.getDataAll().sortedByDescending { it.updateTime }
        sortedRecords.forEach {
            ExhibitBean.ListDTO().apply {
                id = it.id
                vod_id = it.vod_id
                vod_name = it.vod_name
                title = it.source_name
                vod_pic = it.vod_pic
                link = it.link
                sitePosition = it.sitePosition
                workPosition = it.workPosition
                playPosition = it.playPosition
                updateTime = it.updateTime
            }.let { contentAdapter.add(it) }
        }
        /*延时结束刷新*/
        sortedRecords.firstOrNull { it.vod_id == null }?.vod_id.isNullOrEmpty().also {
            // The expression above is null in both branches, so isNullOrEmpty is true and the
            // timer always closes the indicator after one second, even if no detail response
            // arrives.
            if (it) {
                timeUtils.delayTimer(1000) {
                    binding.srContent.finishRefresh()
                }
            }
        }
        // The search is sent after the rows exist, because detail responses find their rows by
        // index in the adapter.
        sendRequest(giteeAPI.getSearchBean(), "search")
    }

    override fun setListener() {
        binding.viewHead.ivDelete.setOnClickListener {
            xPopup().asCustom(
                    ListTextDialog(activity,
                        "提示！",
                        arrayOf("是否删除所有记录？"),
                        onClickListenerConfirm = { _, _ ->
                            recordsDao.deleteTable()
                            contentAdapter.submitList(null)
                        }
                    )
            ).show()
        }
        // The record is removed from both the database and the adapter at the pressed position.
        contentAdapter.setOnItemLongClickListener { _, _, position ->
            xPopup().asCustom(
                    ListTextDialog(activity,
                        "提示！",
                        arrayOf("是否删除该记录？"),
                        onClickListenerConfirm = { _, _ ->
                            recordsDao.deleteId(contentAdapter.items[position].id)
                            contentAdapter.removeAt(position)
                        }
                    )
            ).show()
            // Returning true consumes the long press.
            true
        }
        contentAdapter.setOnItemClickListener { adapter, _, position ->
            PlaySourceUtil.dataItem = adapter.items[position]
            if (PlaySourceUtil.dataItem.vod_id.isNullOrEmpty()) {/*vod_id只存在单个源的ID;当前集不存在才去搜索源*/
                loadDialog.show()
                // Records with no vod_id are looked up by their stored link. The "detail" branch
                // then opens the player.
                sendRequest(otherApi.getBodyDetail(PlaySourceUtil.dataItem.link!!), "detail")
                return@setOnItemClickListener
            }
            // A row with a vod_id that no source response matched on the last refresh keeps isData
            // false and counts as a dead resource.
            if (!PlaySourceUtil.dataItem.isData) {
                xPopup().asCustom(
                        ListTextDialog(activity,
                            "提示！",
                            arrayOf("该资源已失效，是否删除该资源并重新查找其他相同资源？"),
                            onClickListenerConfirm = { _, _ ->
                                val keyword = adapter.items[position].vod_name
                                recordsDao.deleteId(contentAdapter.items[position].id)
                                contentAdapter.removeAt(position)
                                startActivity(Intent(activity, MovieExhibitActivity::class.java).apply {
                                    // The name was read before removeAt shifted the items, so the
                                    // new search uses the removed record's title.
                                    putExtra("keyword", keyword)
                                })
                            }
                        )
                ).show()
                return@setOnItemClickListener
            }
            jumpActivity()
        }
        binding.srContent.setOnRefreshListener {
            // A manual pull on an empty table stops the indicator at once, since no responses
            // would close it.
            if (recordsDao.getDataAll().isNotEmpty()) {
                setData()
            } else {
                binding.srContent.finishRefresh()
            }
        }
    }

    /*获取指定vod_id影片的详细数据*/
    private fun getCmsDetail(url: String, id: String, name: String) {
        // The query is stored in the inherited mapQuery field with ac=detail and the comma-joined
        // ids.
        mapQuery = hashMapOf<String, Any>().apply {
            put("ac", "detail")
            put("ids", id)
        }
        // The source title is the sign, which lets the callback match response items to rows of
        // that source.
        sendRequest(otherApi.getCmsDetail(url, mapQuery), name, false)
    }

    private fun jumpActivity() {
        startActivityForResult(Intent(activity, MoviePlayActivity::class.java).apply {
            // The selected item goes to the player as JSON under the "data" key.
            putExtra("data", gson.toJson(PlaySourceUtil.dataItem))
        }, 0)
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Records are reloaded on any return from the player, whatever the result code.
        autoRefresh()
    }
}
