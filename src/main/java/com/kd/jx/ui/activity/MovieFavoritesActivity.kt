/*
 * Shows the movie favorites kept in the local database in a pull-to-refresh list, then checks
 * which of them can still be played from the available sources. A refresh rebuilds the list and
 * requests the search source list. For each source with stored vod ids, it then requests CMS
 * details, and the replies mark the matching rows as playable. Every network reply arrives in
 * requestCallBack and is routed by the sign string given to sendRequest; any sign not listed there
 * is a CMS reply whose sign is the source title. Cloud sync replaces the local table with the
 * server rows, while deletes go to both the server and the local table.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.base.jx.dialog.ListTextDialog
import com.base.jx.utils.TimeUtils
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.adapter.MovieExhibitContentAdapter
import com.kd.jx.api.GiteeApi
import com.kd.jx.api.MainApi
import com.kd.jx.api.OtherApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.ExhibitBean
import com.kd.jx.bean.MainBean
import com.kd.jx.bean.SearchBean
import com.kd.jx.dao.MovieFavorites
import com.kd.jx.dao.MovieFavoritesDao
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.PlaySourceUtil

class MovieFavoritesActivity : BaseActivity<ActivityRecyclerBinding>() {
    /**
     * Built on a separate base URL from the string resources, and used only for the source list
     * request in setData.
     */
    private val giteeAPI by lazy { baseAPI(GiteeApi::class.java, getString(R.string.Gitee)) }
    internal val contentAdapter by lazy { MovieExhibitContentAdapter() }
    internal val favoritesDao: MovieFavoritesDao by lazy { App.db.movieFavoritesDao() }
    private val mainApi by lazy { baseAPI(MainApi::class.java) }
    private val otherApi by lazy { baseAPI(OtherApi::class.java) }
    private val timeUtils by lazy { TimeUtils() }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // Known signs are matched first; every other sign falls through to the CMS detail
            // branch.
            when (sign) {
                "search" -> {
                    val list = data as List<*>
                    // The shared source list is replaced in full before any detail lookup, so
                    // PlaySourceUtil holds the current sources.
                    PlaySourceUtil.listData.clear()
                    PlaySourceUtil.listData.addAll(list.map { it as SearchBean })
                    list.forEach {
                        it as SearchBean
                        // The favorites saved under this source title are loaded, and a detail
                        // request is sent only if the first one has a vod_id. The ids are joined
                        // by commas, so vod ids 12 and 34 are sent as "12,34".
                        val nameID = favoritesDao.getNameID(it.title)
                        if (nameID.isNotEmpty() && !nameID[0].vod_id.isNullOrEmpty())
                            getCmsDetail(it.link!!, nameID.joinToString(",") { favorites ->
                                return@joinToString favorites.vod_id.toString()
                            }, it.title!!)
                    }
                }

                "detail" -> loadDialog.dismissWith {
                    PlaySourceUtil.setBodyDetail(data)
                    jumpActivity()
                }

                "delFavorites" -> {
                    val bean = data as MainBean
                    if (bean.code == 0)
                        toast(bean.msg)
                }

                "movieFavorites" -> {
                    val bean = data as MainBean
                    // Code 0 only shows the server message; code 1 carries the favorites list.
                    when (bean.code) {
                        0 -> toast(bean.msg)
                        1 -> {
                            if (bean.datas.isNullOrEmpty())
                                toast("云收藏为空！")
                            else {
                                // The local table is wiped before the server rows are inserted, so
                                // the server copy fully replaces local favorites.
                                favoritesDao.deleteTable()
                                bean.datas?.forEach {
                                    val favorites = MovieFavorites(
                                        null,
                                        it.vod_id,
                                        it.vod_name,
                                        it.vod_pic,
                                        it.vod_remarks,
                                        it.vod_year,
                                        it.vod_class,
                                        it.vod_actor,
                                        it.vod_blurb,
                                        it.mf_title,
                                        it.mf_link
                                    )
                                    favoritesDao.insert(favorites)
                                }
                                // Reloads the list from the rows just written.
                                autoRefresh()
                                toast("更新完成！")
                            }
                        }
                    }
                }

                // CMS detail result; sign is the source title passed to getCmsDetail
                else -> {
                    // Each CMS reply ends the refresh state, even when its list turns out empty.
                    binding.srContent.finishRefresh()
                    val list = (data as ExhibitBean).list
                    if (list.isNullOrEmpty()) return
                    list.forEach { dto ->
                        val i1 = contentAdapter.items.indexOfFirst { it.vod_name == dto.vod_name && it.title == sign }
                        if (i1 != -1) {
                            val get = contentAdapter.items[i1]
                            dto.id = get.id
                            dto.title = get.title
                            dto.isData = true
                            contentAdapter.set(i1, dto)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is reloaded whatever the request or result code.
        autoRefresh()
    }

    override fun initTitle() {
        setTitleStrSize("影视收藏", isLeft = false)
        binding.viewHead.ivDown.visibility = View.VISIBLE
        binding.viewHead.ivDelete.visibility = View.VISIBLE
    }

    override fun initData() {
        binding.llMain.setBackgroundColor(getColor(com.base.jx.R.color.white))
        contentAdapter.isStateViewEnable = true
        contentAdapter.stateView = ImageView(activity).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    R.mipmap.bg_empty
                )
            )
        }
        binding.rvContent.adapter = contentAdapter
        binding.srContent.setEnableRefresh(true)
        binding.srContent.setEnableLoadMore(false)
        autoRefresh()
    }

    /**
     * Starting the refresh animation fires the refresh listener, which calls setData. An empty
     * table instead clears the adapter so the empty-state image shows.
     */
    private fun autoRefresh() {
        if (favoritesDao.getDataAll().isNotEmpty()) binding.srContent.autoRefresh()
        else contentAdapter.submitList(null)
    }

    private fun setData() {
        // The list is rebuilt from scratch, newest-first, by reversing the rows from getDataAll.
        contentAdapter.submitList(null)
        val dataAll = favoritesDao.getDataAll().reversed()
        dataAll.forEach {
            val dto = ExhibitBean.ListDTO().apply {
                id = it.id
                vod_id = it.vod_id
                vod_name = it.vod_name
                vod_pic = it.vod_pic
                vod_remarks = it.vod_remarks
                vod_year = it.vod_year
                vod_class = it.vod_class
                vod_actor = it.vod_actor
                vod_blurb = it.vod_blurb
                title = it.title
                link = it.link
            }
            contentAdapter.add(dto)
        }
        // With no stored vod_id, no CMS reply will end the refresh, so a one-second timer ends it
        // instead. For example, if every row has vod_id null, firstOrNull returns null and the
        // timer runs.
        if (dataAll.firstOrNull { it.vod_id != null }?.vod_id.isNullOrEmpty())
            timeUtils.delayTimer(1000) { binding.srContent.finishRefresh() }
        sendRequest(giteeAPI.getSearchBean(), "search")
    }

    override fun setListener() {
        binding.viewHead.ivDown.setOnClickListener {
            // Cloud download needs a logged-in user who is also VIP; otherwise the user is sent to
            // the VIP screen or to the login screen.
            xPopup().asCustom(ListTextDialog(activity, "提示！", arrayOf("是否从云端更新收藏到本地？")) { _, _ ->
                if (user.isLogin())
                    if (user.isVip)
                        getMovieFavorites()
                    else {
                        toast("开端铁粉才可以使用云端收藏")
                        startActivity(VipActivity::class.java)
                    }
                else startActivity(LoginActivity::class.java)
            }).show()
        }
        binding.viewHead.ivDelete.setOnClickListener {
            xPopup().asCustom(ListTextDialog(activity, "提示！", arrayOf("是否删除所有收藏？")) { _, _ ->
                delFavorites(null, null, true)
                favoritesDao.deleteTable()
                contentAdapter.submitList(null)
            }).show()
        }
        // Deletes one favorite on the server, then in the local table by id, then in the adapter
        // by position.
        contentAdapter.setOnItemLongClickListener { _, _, i ->
            xPopup().asCustom(ListTextDialog(activity, "提示！", arrayOf("是否删除该收藏？")) { _, _ ->
                contentAdapter.items[i].apply {
                    delFavorites(vod_name, title, false)
                    favoritesDao.deleteId(id)
                }
                contentAdapter.removeAt(i)
            }).show()
            // Returning true consumes the long press so no item click follows.
            true
        }
        contentAdapter.setOnItemClickListener { adapter, _, i ->
            PlaySourceUtil.dataItem = adapter.items[i]
            // A favorite without a vod_id comes from a page source, so its detail is fetched by
            // link and the player opens from the "detail" reply.
            if (PlaySourceUtil.dataItem.vod_id.isNullOrEmpty()) {
                loadDialog.show()
                sendRequest(otherApi.getBodyDetail(PlaySourceUtil.dataItem.link!!), "detail")
            } else {
                // Rows with a vod_id open directly only if a CMS reply confirmed them. Otherwise
                // the user may delete the row and search for the same title again.
                if (PlaySourceUtil.dataItem.isData) jumpActivity()
                else
                    xPopup().asCustom(
                        ListTextDialog(
                            activity,
                            "提示！",
                            arrayOf("该资源已失效，是否删除该资源并重新查找其他相同资源？")
                        ) { _, _ ->
                            val item = contentAdapter.items[i]
                            item.apply {
                                delFavorites(vod_name, title, false)
                                favoritesDao.deleteId(id)
                            }
                            contentAdapter.removeAt(i)
                            val intent = Intent(activity, MovieExhibitActivity::class.java)
                            intent.putExtra("keyword", item.vod_name)
                            startActivity(intent)
                        }).show()

            }
        }
        binding.srContent.setOnRefreshListener {
            // Pulling on an empty table only ends the refresh.
            if (favoritesDao.getDataAll().isNotEmpty()) setData()
            else binding.srContent.finishRefresh()
        }
    }

    internal fun getMovieFavorites() {
        // mapQuery is a shared field that each request builder replaces with a new map.
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["name"] = "movieFavorites"
        mapQuery["page"] = "0"
        // Page 0 with count Int.MAX_VALUE asks for every cloud favorite in one page.
        mapQuery["count"] = Int.MAX_VALUE.toString()
        sendRequest(mainApi.getData(mapQuery), "movieFavorites")
    }

    internal fun delFavorites(vodName: String?, mfTitle: String?, mfType: Boolean) {
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["vod_name"] = vodName.toString()
        mapQuery["mf_title"] = mfTitle.toString()
        // "all" asks the server to delete every favorite; an empty value targets the one name and
        // title given.
        mapQuery["mf_type"] = if (mfType) "all" else ""
        sendRequest(mainApi.delMovieFavorites(mapQuery), "delFavorites")
    }

    private fun getCmsDetail(url: String, id: String, name: String) {
        mapQuery = HashMap()
        mapQuery["ac"] = "detail"
        mapQuery["ids"] = id
        // The source title is used as the sign, so the reply is routed to the CMS branch of
        // requestCallBack.
        sendRequest(otherApi.getCmsDetail(url, mapQuery), name, false)
    }

    private fun jumpActivity() {
        val intent = Intent(activity, MoviePlayActivity::class.java)
        intent.putExtra("data", gson.toJson(PlaySourceUtil.dataItem))
        // Opened for a result so that onActivityResult reloads the list on return; the player
        // receives the item as JSON.
        startActivityForResult(intent, 0)
    }
}
