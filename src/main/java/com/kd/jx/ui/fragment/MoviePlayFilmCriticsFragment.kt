/*
 * Shows a paged list of film reviews for the film playing in the hosting MoviePlayActivity, and
 * lets the user add, like, unlike, report or delete them. Each request goes through sendRequest
 * with a string sign, and requestCallBack.onSuccess branches on that sign. The page and isRefresh
 * fields are shared between calls: a refresh resets page to 0 and clears the list, while load-more
 * advances page before fetching. Deletion depends on the position that setDialog stored when the
 * long-press dialog opened.
 */
package com.kd.jx.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.base.jx.utils.FlowBus
import com.kd.jx.adapter.MovieFilmCriticsAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.DialogSetBinding
import com.kd.jx.databinding.FragmentMoviePlayFilmBinding
import com.kd.jx.databinding.ItemFilmCriticsBinding
import com.kd.jx.dialog.SetDialog
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.ui.activity.MoviePlayFilmCriticsActivity
import com.kd.jx.utils.DataUtils

/**
 * 影评
 */
class MoviePlayFilmCriticsFragment: BaseFragment<FragmentMoviePlayFilmBinding>() {

    /**
     * Sent as the "page" query value and moved by count on each load-more, so it acts as a row
     * offset: 0, then 10, then 20.
     */
    private var page = 0
    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) }
    private val contentAdapter: MovieFilmCriticsAdapter by lazy { MovieFilmCriticsAdapter() }
    private val setDialog: SetDialog by lazy { SetDialog(requireContext()) }
    /**
     * The cast throws if the hosting context is not a MoviePlayActivity; the film name and the
     * report call both come from it.
     */
    internal val mp: MoviePlayActivity by lazy { requireContext() as MoviePlayActivity }
    private var isRefresh: Boolean = true
    private val count: Int = 10

    override fun setListener() {
        binding.cvAdd.setOnClickListener {
            // The click is dropped when isLogin() or isVip() returns true, so the add screen opens
            // only when both return false.
            if (isLogin()) return@setOnClickListener
            if (isVip()) return@setOnClickListener
            Intent(requireContext(), MoviePlayFilmCriticsActivity::class.java).apply {
                // The add screen receives only the film name, under the "film_name" key.
                putExtra("film_name", mp.dataBean.vod_name)
                startActivity(this)
            }
        }
        contentAdapter.setOnItemClickListener(object : MovieFilmCriticsAdapter.OnItemClickListener{
            override fun onLikeClick(film_id: Int?) {
                filmCriticsLike(film_id, true)
            }

            override fun onNoLikeClick(film_id: Int?) {
                filmCriticsLike(film_id, false)
            }
        })
        contentAdapter.setOnItemLongClickListener(object : MovieFilmCriticsAdapter.OnItemLongClickListener{
            override fun onItemLongClick(binding: ItemFilmCriticsBinding, position: Int, item: MainBean.Data?, isCurrent: Boolean) {
                // One lazy dialog instance is reused for every long press, and setData replaces
                // its item and position each time.
                setDialog.setData(item, position)
                setDialog.setOnItemClickListener(object : SetDialog.OnItemClickListener{
                    override fun initView(binding: DialogSetBinding) {
                    }

                    override fun getContent(item: MainBean.Data?): String {
                        // If film_comments is null, toString gives the text "null".
                        return item?.film_comments.toString()
                    }

                    override fun onReportItemClick(item: MainBean.Data?, selectReport: String) {
                        // The !! throws when item or its user_id is null.
                        mp.report(
                            item?.user_id!!,
                            item?.comment_id,
                            item?.film_id,
                            item?.danmaku_id,
                            selectReport
                        )
                    }

                    override fun onDelItemClick(item: MainBean.Data?) {
                        // Only film_id is sent here. The row to drop is picked later from
                        // setDialog.currentPosition when the response arrives.
                        deleteFilmCritics(item?.film_id)
                    }
                })
                xPopup().asCustom(setDialog).show()
            }
        })

        binding.srContent.setOnRefreshListener{
            getFilmCritics(true)
        }
        binding.srContent.setOnLoadMoreListener {
            // The offset moves before the request, so the second load-more sends page=20.
            page += count
            getFilmCritics(false)
        }

        // A "filmCriticsFlow" event reloads the list from offset 0.
        FlowBus.receiveReplay("filmCriticsFlow", viewLifecycleOwner){
            getFilmCritics(true)
        }
    }

    override fun initData() {
        //设置上拉刷新，下拉加载
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, contentAdapter, true)
        //防止局部刷新闪烁
        (binding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvContent.adapter = contentAdapter

        // The first load runs only after the adapter is attached.
        getFilmCritics(true)
        FlowBus.receive("loginCommentFlow", viewLifecycleOwner){
            getFilmCritics(true)
        }
    }

    private fun getFilmCritics(isRefresh: Boolean) {
        this@MoviePlayFilmCriticsFragment.isRefresh = isRefresh
        if (isRefresh) {
            page = 0
            // The list is cleared before the request is sent, so it stays empty until onSuccess
            // appends the new rows with addAll.
            contentAdapter.submitList(null)
        }
        // mapQuery is an inherited field that each request replaces with a fresh map, so no keys
        // carry over from an earlier call.
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["film_name"] = mp.dataBean.vod_name.toString()
        mapQuery["page"] = page.toString()
        mapQuery["count"] = count.toString()
        sendRequest(baseAPI.getFilmCritics(mapQuery), "getFilmCritics", false)
    }

    /**
     * 给影评点赞/取消
     */
    private fun filmCriticsLike(film_id: Int?, isLike: Boolean){
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["film_id"] = film_id.toString()
        // Like and unlike share one sign. The response only shows its message, and the list is not
        // changed on this side.
        sendRequest(if (isLike) baseAPI.filmCriticsLike(mapQuery) else baseAPI.filmCriticsNotLike(
            mapQuery
        ), "filmCriticsLike")
    }

    /**
     * 删除影评
     */
    private fun deleteFilmCritics(film_id: Int?) {
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["film_id"] = film_id.toString()
        sendRequest(baseAPI.deleteFilmCritics(mapQuery), "deleteFilmCritics")
    }

    private fun isEmptyShow() {
        if (contentAdapter.items.isEmpty()) {
            binding.ivEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
        }
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack{

        @SuppressLint("NotifyDataSetChanged")
        override fun onSuccess(data: Any?, sign: Any) {
            when {
                //影评
                sign == "getFilmCritics" -> {
                    val bean = data as MainBean
                    // Code 0 shows the server message; any code other than 0 or 1 is ignored.
                    when (bean.code) {
                        0 -> {
                            toast(bean.msg)
                        }
                        1 -> {
                            // Clearing the no-more-data flag lets load-more run again after an
                            // earlier empty page.
                            binding.srContent.setNoMoreData(false)
                            //结束刷新
                            binding.srContent.finishRefresh()
                            // An empty page ends paging. After a refresh with no rows, isEmptyShow
                            // then shows ivEmpty.
                            if (bean.datas.isNullOrEmpty()) {
                                binding.srContent.finishLoadMoreWithNoMoreData()
                            } else {
                                //加载完成
                                binding.srContent.finishLoadMore()
                                // Rows are appended, not replaced, because a refresh has already
                                // cleared the list.
                                contentAdapter.addAll(bean.datas!!)
                            }
                            isEmptyShow()
                        }
                    }
                }

                //影评点赞/取消
                sign == "filmCriticsLike" -> {
                    val bean = data as MainBean
                    toast(bean.msg)
                }

                //删除影评
                sign == "deleteFilmCritics" -> {
                    val bean = data as MainBean
                    toast(bean.msg)
                    if (bean.code == 1) {
                        // This is the position that setDialog.setData stored when the long press
                        // opened the dialog.
                        val position = setDialog.currentPosition
                        contentAdapter.removeAt(position)
                        contentAdapter.notifyItemChanged(position)
                        isEmptyShow()
                    }
                }
            }
        }
    }
}
