/*
 * Shows one paged list on a user's home page, picked by the type key: movie favorites, movie
 * comments, article favorites or film critiques. initData wires that type's click and long-press
 * handlers and loads the first page. Refresh and load-more both go through getData, and their
 * replies return by the "getData" sign in requestCallBack. A long press opens the shared setDialog
 * with the item and its position, after binding a per-type listener. A delete request sent from
 * that dialog removes the row at the dialog's stored position when the reply has code 1.
 */
package com.kd.jx.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.SimpleItemAnimator
import com.base.jx.base.BaseAdapter
import com.kd.jx.R
import com.kd.jx.adapter.ArticleFavoritesAdapter
import com.kd.jx.adapter.UserHomeCommentAdapter
import com.kd.jx.adapter.UserHomeFilmCriticsAdapter
import com.kd.jx.adapter.UserHomeMovieFavoritesAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.DialogSetBinding
import com.kd.jx.databinding.ViewRecyclerBinding
import com.kd.jx.dialog.SetDialog
import com.kd.jx.ui.activity.ArticleActivity
import com.kd.jx.ui.activity.MovieExhibitActivity
import com.kd.jx.ui.activity.UserHomeActivity
import com.kd.jx.utils.DataUtils

class UserHomeFragment(pageType: String = "") : BaseFragment<ViewRecyclerBinding>() {
    init {
        arguments = bundleOf("type" to pageType)
    }

    // The framework recreates the fragment without arguments to the constructor, so the type is
    // read back from the arguments it keeps.
    val type: String by lazy { requireArguments().getString("type")!! }

    /**
     * Row offset sent to the server, not a page number. It steps by count on each load-more (0, 5,
     * 10, …) and goes back to 0 on refresh.
     */
    private var page = 0
    private val mainApi by lazy { baseAPI(MainApi::class.java) }
    /**
     * One dialog serves every row. Its listener is rebound before each show, and the delete reply
     * reads its currentPosition.
     */
    private val setDialog by lazy { SetDialog(requireContext()) }

    /**
     * Any type other than the four keys gives null, and initData does not accept a null adapter.
     */
    private val contentAdapter: BaseAdapter<MainBean.Data, out ViewDataBinding>? by lazy {
        when (type) {
            "movieFavorites" ->
                UserHomeMovieFavoritesAdapter()

            "movieComment" ->
                UserHomeCommentAdapter()

            "articleFavorites" ->
                ArticleFavoritesAdapter()

            "movieFilmCritics" ->
                UserHomeFilmCriticsAdapter()

            else -> null
        }
    }

    /**
     * The host activity must be a UserHomeActivity, or this cast throws. It supplies homeUserId
     * for loading and report for the comment and critique dialogs.
     */
    private val uh by lazy {
        requireActivity() as UserHomeActivity
    }

    private var isRefresh = true
    /**
     * Page size, and also the step by which page advances and falls back.
     */
    private val count = 5

    override fun initData() {
        (binding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The non-null assertion means type must be one of the four keys handled in
        // contentAdapter.
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, contentAdapter!!, true)
        binding.rvContent.adapter = contentAdapter
        // Only attaches handlers. An unmatched type adds none here, and the first load comes
        // after.
        when (type) {
            "movieFavorites" ->
                getMovieFavorites()

            "movieComment" ->
                getMovieComment()

            "articleFavorites" ->
                getArticleFavorites()

            "movieFilmCritics" ->
                getMovieFilmCritics()
        }
        getData(true)
    }

    /**
     * Comment rows show comment_content in the dialog, and delete sends the comment_id.
     */
    private fun UserHomeFragment.bindMovieCommentDialog() {
        setDialog.setOnItemClickListener(object : SetDialog.OnItemClickListener {
            override fun initView(binding: DialogSetBinding) {
            }

            override fun getContent(item: MainBean.Data?): String {
                return item?.comment_content ?: ""
            }

            override fun onReportItemClick(item: MainBean.Data?, content: String) {
                // The non-null assertion needs both the item and its user_id. The remaining ids go
                // through as they are, with the text the dialog passes.
                uh.report(
                    item?.user_id!!,
                    item.comment_id,
                    item.film_id,
                    item.danmaku_id,
                    content
                )
            }

            override fun onDelItemClick(item: MainBean.Data?) {
                deleteComment(item?.comment_id)
            }
        })
    }

    private fun getMovieComment() {

        // Tapping the text toggles between 3 lines and the full text
        contentAdapter?.addOnItemChildClickListener(R.id.tv_content) { _, view, _ ->
            val tv = view.findViewById<TextView>(R.id.tv_content)!!
            // MAX_VALUE marks the expanded state, so any other maxLines value, including the
            // layout's starting one, expands on tap.
            if (tv.maxLines == Integer.MAX_VALUE) {
                tv.maxLines = 3
            } else {
                tv.maxLines = Integer.MAX_VALUE
            }
        }

        // Returning true marks the long press on the text as handled.
        contentAdapter?.addOnItemChildLongClickListener(R.id.tv_content) { adapter, _, position ->
            this.setDialog.setData(
                adapter.items[position] as MainBean.Data,
                position
            )
            this.bindMovieCommentDialog()
            this.xPopup().asCustom(this.setDialog)
                .show()
            true
        }

        // A long press anywhere else on the row opens the same dialog. Here false is returned.
        contentAdapter?.setOnItemLongClickListener { adapter, _, position ->
            this.setDialog.setData(
                adapter.items[position] as MainBean.Data,
                position
            )
            this.bindMovieCommentDialog()
            this.xPopup().asCustom(this.setDialog)
                .show()
            false
        }
    }

    private fun getMovieFilmCritics() {
        // Critiques share the grey background used by article favorites.
        binding.flMain.setBackgroundColor(getColor(com.base.jx.R.color.light_grey))
        contentAdapter?.addOnItemChildClickListener(R.id.tv_content) { _, view, _ ->
            val tv = view.findViewById<TextView>(R.id.tv_content)!!
            // Same expand and collapse toggle as for comment text.
            if (tv.maxLines == Integer.MAX_VALUE) {
                tv.maxLines = 3
            } else {
                tv.maxLines = Integer.MAX_VALUE
            }
        }

        contentAdapter?.addOnItemChildLongClickListener(R.id.tv_content) { adapter, _, position ->
            this.setDialog.setData(
                adapter.items[position] as MainBean.Data,
                position
            )
            this.bindMovieFilmCriticsDialog()
            this.xPopup().asCustom(this.setDialog)
                .show()
            true
        }

        contentAdapter?.setOnItemLongClickListener { adapter, _, position ->
            this.setDialog.setData(
                adapter.items[position] as MainBean.Data,
                position
            )
            this.bindMovieFilmCriticsDialog()
            this.xPopup().asCustom(this.setDialog)
                .show()
            false
        }
    }

    /**
     * Critique rows show film_comments. Delete is keyed by film_id, while report still sends the
     * comment fields.
     */
    private fun UserHomeFragment.bindMovieFilmCriticsDialog() {
        setDialog.setOnItemClickListener(object : SetDialog.OnItemClickListener {
            override fun initView(binding: DialogSetBinding) {
            }

            override fun getContent(item: MainBean.Data?): String {
                return item?.film_comments ?: ""
            }

            override fun onReportItemClick(item: MainBean.Data?, content: String) {
                uh.report(
                    item?.user_id!!,
                    item.comment_id,
                    item.film_id,
                    item.danmaku_id,
                    content
                )
            }

            // A null item gives a null id, which deleteFilmCritics sends as the text "null".
            override fun onDelItemClick(item: MainBean.Data?) {
                deleteFilmCritics(item?.film_id)
            }
        })
    }

    private fun bindMovieFavoritesDialog() {
        setDialog.setOnItemClickListener(object : SetDialog.OnItemClickListener {
            override fun initView(binding: DialogSetBinding) {
                // Favorites cannot be reported, so the report entry is hidden and its handler
                // below does nothing.
                binding.dtvReport.visibility = View.GONE
            }

            override fun getContent(item: MainBean.Data?): String {
                return item?.vod_name ?: ""
            }

            override fun onReportItemClick(item: MainBean.Data?, content: String) {
            }

            override fun onDelItemClick(item: MainBean.Data?) {
                // The favorite is identified by both vod_name and mf_title, not by a numeric id.
                delMovieFavorites(item?.vod_name, item?.mf_title)
            }
        })
    }

    private fun getMovieFavorites() {
        // Tapping a favorite opens the movie display screen, with the title as its search keyword.
        contentAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(this@UserHomeFragment.requireContext(), MovieExhibitActivity::class.java)
            intent.putExtra("keyword", (adapter.items[position] as MainBean.Data).vod_name)
            this@UserHomeFragment.requireContext().startActivity(intent)
        }

        contentAdapter?.setOnItemLongClickListener { adapter, _, position ->
            this.setDialog.setData(
                adapter.items[position] as MainBean.Data, position
            )
            this.bindMovieFavoritesDialog()
            this.xPopup().asCustom(this.setDialog)
                .show()
            true
        }
    }

    private fun UserHomeFragment.bindArticleFavoritesDialog() {
        setDialog.setOnItemClickListener(object : SetDialog.OnItemClickListener {
            override fun initView(binding: DialogSetBinding) {
                binding.dtvReport.visibility = View.GONE
            }

            override fun getContent(item: MainBean.Data?): String {
                // article_content is parsed as a JSON array of strings and joined with newlines.
                // For example, ["a","b"] with title T and author A yields "T\nA\na\nb".
                val acFm = gson.fromJson(item?.article_content, Array<String>::class.java)
                    .joinToString("\n") { item ->
                        item
                    }
                return "${item?.article_title}\n" +
                        "${item?.article_author}\n" +
                        acFm
            }

            override fun onReportItemClick(item: MainBean.Data?, content: String) {
            }

            override fun onDelItemClick(item: MainBean.Data?) {
                // Removal goes through the articleFavorites request. Its reply is handled with the
                // other deletions.
                articleFavorites(item?.article_id)
            }
        })
    }

    private fun getArticleFavorites() {
        binding.flMain.setBackgroundColor(getColor(com.base.jx.R.color.light_grey))
        contentAdapter?.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(activity, ArticleActivity::class.java)
            // The article id is read through getItem, so a missing item passes a null extra.
            intent.putExtra("article_id", adapter.getItem(position)?.article_id)
            startActivity(intent)
        }

        contentAdapter?.setOnItemLongClickListener { adapter, _, position ->
            this.setDialog.setData(adapter.items[position] as MainBean.Data, position)
            this.bindArticleFavoritesDialog()
            this.xPopup().asCustom(this.setDialog)
                .show()
            true
        }
    }

    override fun setListener() {
        // Pull-to-refresh restarts from offset 0 and clears the list.
        binding.srContent.setOnRefreshListener {
            getData(true)
        }

        binding.srContent.setOnLoadMoreListener {
            // The offset moves forward before the request, and a code-0 reply moves it back.
            page += count
            getData(false)
        }
    }

    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            when (sign) {
                "deleteComment", "deleteFilmCritics", "delMovieFavorites", "articleFavorites" -> {
                    data as MainBean
                    toast(data.msg)
                    if (data.code == 1) {
                        // setData stored this index when the dialog opened, so a later long press
                        // before the reply would change which row is removed.
                        val currentPosition = setDialog.currentPosition
                        contentAdapter?.removeAt(currentPosition)
                        // After removeAt, this redraws whichever row has moved up into the freed
                        // index.
                        contentAdapter?.notifyItemChanged(currentPosition)
                        isEmptyShow()
                    }
                }

                "getData" -> {
                    data as MainBean
                    when (data.code) {
                        1 -> {
                            // Clearing the no-more-data flag on each success lets load-more work
                            // again after an earlier end.
                            binding.srContent.setNoMoreData(false)
                            binding.srContent.finishRefresh()
                            // An empty page is taken as the end of the list and ends loading with
                            // no more data.
                            if (!data.datas.isNullOrEmpty()) {
                                binding.srContent.finishLoadMore()
                                contentAdapter?.addAll(data.datas!!)
                            } else {
                                binding.srContent.finishLoadMoreWithNoMoreData()
                            }
                            isEmptyShow()
                        }

                        // A code of 0 shows the message and ends the refresh or load-more; a failed
                        // load-more steps the offset back. Any other code is ignored.
                        0 -> {
                            toast(data.msg)
                            binding.srContent.finishRefresh()
                            binding.srContent.finishLoadMore(false)
                            // The guard keeps the offset from going negative. A failed load at
                            // offset 10 returns to 5, and a failed refresh at 0 stays at 0.
                            if (page >= count) page -= count
                        }
                    }
                }
            }
        }
    }

    private fun deleteComment(commentId: Int?) {
        // Each request builds a fresh query with the signed-in user's id and uuid. Kotlin's
        // toString on a null id gives "null".
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["comment_id"] = commentId.toString()
        sendRequest(mainApi.deleteComment(mapQuery), "deleteComment")
    }

    private fun deleteFilmCritics(filmId: Int?) {
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["film_id"] = filmId.toString()
        sendRequest(mainApi.deleteFilmCritics(mapQuery), "deleteFilmCritics")
    }

    private fun delMovieFavorites(vodName: String?, mfTitle: String?) {
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["vod_name"] = vodName.toString()
        mapQuery["mf_title"] = mfTitle.toString()
        sendRequest(mainApi.delMovieFavorites(mapQuery), "delMovieFavorites")
    }

    private fun articleFavorites(articleId: Int?) {
        mapQuery = HashMap()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["article_id"] = articleId.toString()
        sendRequest(mainApi.articleFavorites(mapQuery), "articleFavorites")
    }

    /**
     * Loads one page for the viewed profile (homeUserId), not for the signed-in user. For example,
     * the third load sends page=10 and count=5.
     */
    private fun getData(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        if (this.isRefresh) {
            this.page = 0
            // Clearing before the request means a refresh reply appends to an empty list, while
            // load-more replies append after the existing rows.
            contentAdapter?.submitList(null)
        }
        mapQuery = hashMapOf()
        mapQuery["user_id"] = uh.homeUserId.toString()
        mapQuery["name"] = type
        mapQuery["page"] = page.toString()
        mapQuery["count"] = count.toString()
        sendRequest(mainApi.getData(mapQuery), "getData")
    }

    private fun isEmptyShow() {
        // The empty image follows the adapter's row count after every load or removal, and a null
        // adapter also counts as empty.
        if (contentAdapter?.items.isNullOrEmpty()) {
            binding.ivEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
        }
    }
}
