/*
 * Shows the user's favorited articles in a paged list with pull-to-refresh and load-more. Tapping
 * a row opens the article, and a long press removes it from favorites after a confirm dialog. Both
 * list loads and the remove call go through sendRequest with a string sign, and the shared
 * requestCallBack routes each reply by that sign. The page offset is shared state between the
 * listeners, getArticleFavorites and the callback.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import android.view.View
import com.base.jx.dialog.ListTextDialog
import com.kd.jx.adapter.ArticleFavoritesAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityRecyclerBinding
import com.kd.jx.utils.DataUtils

/**
 * @Description:文章收藏
 */
class ArticleFavoritesActivity : BaseActivity<ActivityRecyclerBinding>() {
    /**
     * Page holds an item offset, not a page number. It grows by COUNT per load, so the third load
     * sends page 20 with count 10.
     */
    private var page: Int = 0
    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) }
    private val contentAdapter: ArticleFavoritesAdapter by lazy { ArticleFavoritesAdapter() }
    private var isRefresh: Boolean = true
    private val COUNT: Int = 10
    override fun initTitle() {
        setTitleStrSize("文章收藏")
    }

    override fun initData() {
        DataUtils.setAdapterLoad(activity, binding.srContent, contentAdapter, true)
        binding.rvContent.adapter = contentAdapter
        // The first load runs as a refresh, which sets the offset to 0 and starts from an empty
        // list.
        getArticleFavorites(true)
    }

    override fun setListener() {
        contentAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(activity, ArticleActivity::class.java)
            intent.putExtra("article_id", adapter.getItem(position)?.article_id)
            startActivity(intent)
        }
        // The position comes from the long-pressed row, and the confirm lambda reads the article
        // id before removeAt, so the id belongs to that row. The row leaves the list at once,
        // without waiting for the server reply.
        contentAdapter.setOnItemLongClickListener { adapter, _, position ->
            xPopup().asCustom(
                ListTextDialog(
                    activity,
                    "提示",
                    arrayOf("是否删除此文章？"),
                    onClickListenerConfirm = { _, _ ->
                        articleFavorites(adapter.items[position].article_id)
                        adapter.removeAt(position)
                    })
            ).show()
            // Returning true consumes the long press so the item click does not also fire.
            true
        }
        binding.srContent.setOnRefreshListener {
            getArticleFavorites(true)
        }
        binding.srContent.setOnLoadMoreListener {
            // The offset advances before the request is sent. If the reply has code 0, the
            // callback steps it back so the same page can be retried.
            this.page += COUNT
            getArticleFavorites(false)
        }
    }

    private fun getArticleFavorites(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (isRefresh) {
            this.page = 0
            // The list is cleared here because the success branch always appends with addAll.
            // Without this, a refresh would duplicate the old rows.
            contentAdapter.submitList(null)
        }
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["name"] = "articleFavorites"
        mapQuery["page"] = this.page.toString()
        mapQuery["count"] = COUNT.toString()
        sendRequest(baseAPI.getData(mapQuery), "getArticleFavorites")
    }

    fun articleFavorites(articleId: Int?) {
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["article_id"] = articleId.toString()
        sendRequest(baseAPI.articleFavorites(mapQuery), "articleFavorites")
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            // The cast throws if the reply is not a MainBean; code 0 shows the server message and
            // ends a list load, stepping a failed load-more's offset back.
            data as MainBean
            when (data.code) {
                0 -> {
                    toast(data.msg)
                    if (sign == "getArticleFavorites") {
                        binding.srContent.finishRefresh()
                        binding.srContent.finishLoadMore(false)
                        if (page >= COUNT) page -= COUNT
                    }
                }
                1 -> {
                    when {
                        sign == "getArticleFavorites" -> {
                            // This re-enables load-more after an earlier empty page had set the
                            // no-more-data state.
                            binding.srContent.setNoMoreData(false)
                            binding.srContent.finishRefresh()
                            // A null or empty datas ends paging in the no-more-data state. The
                            // offset stays advanced until the next refresh resets it.
                            if (!data.datas.isNullOrEmpty()) {
                                binding.srContent.finishLoadMore()
                                contentAdapter.addAll(data.datas!!)
                            } else {
                                binding.srContent.finishLoadMoreWithNoMoreData()
                                toast("暂无更多收藏文章")
                            }
                            isEmptyShow()
                        }
                        sign == "articleFavorites" -> {
                            toast(data.msg)
                        }
                    }
                }
            }

        }
    }

    /**
     * The empty image follows the adapter's current items. It is only checked after a list reply,
     * not after a long-press removal.
     */
    private fun isEmptyShow() {
        if (contentAdapter.items.isEmpty()) {
            binding.ivEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
        }
    }
}
