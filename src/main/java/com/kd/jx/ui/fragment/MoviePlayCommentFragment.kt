/*
 * Shows a paged list of comments for the video held by the hosting MoviePlayActivity, and lets the
 * user post, like, dislike, report and delete them. Each request builds a fresh mapQuery and
 * passes it to sendRequest with a sign string. requestCallBack.onSuccess switches on that sign to
 * update the adapter, the refresh layout and the empty image. The fragment must be hosted by
 * MoviePlayActivity, which supplies the video name and the report call. Refresh resets page to
 * zero and clears the list, while load-more advances page before fetching.
 */
package com.kd.jx.ui.fragment

import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.base.jx.utils.FlowBus
import com.base.jx.utils.FunUtils
import com.kd.jx.adapter.MovieCommentAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseFragment
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.DialogSetBinding
import com.kd.jx.databinding.FragmentMoviePlayCommentBinding
import com.kd.jx.databinding.ItemMovieCommentsBinding
import com.kd.jx.dialog.CommentDialog
import com.kd.jx.dialog.SetDialog
import com.kd.jx.ui.activity.MoviePlayActivity
import com.kd.jx.utils.DataUtils

class MoviePlayCommentFragment : BaseFragment<FragmentMoviePlayCommentBinding>() {

    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) }
    private val contentAdapter: MovieCommentAdapter by lazy { MovieCommentAdapter() }

    private val commentDialog: CommentDialog by lazy { CommentDialog(requireContext()) }
    private val setDialog: SetDialog by lazy { SetDialog(requireContext()) }
    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity; being
     * lazy, it runs on first use, which must be after attach.
     */
    internal val mp: MoviePlayActivity by lazy { requireContext() as MoviePlayActivity }

    private var isRefresh = true
    private var page = 0
    private val count = 10

    override fun initData() {
        DataUtils.setAdapterLoad(requireContext(), binding.srContent, contentAdapter, isRefresh = true)
        (binding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvContent.adapter = contentAdapter

        // The first page loads as soon as data setup runs, with page reset to 0.
        getComment(true)

        // Any "loginCommentFlow" event reloads from offset 0 so the query carries the current
        // user_id; the subscription is tied to the view lifecycle.
        FlowBus.receive("loginCommentFlow", viewLifecycleOwner) {
            getComment(true)
        }
    }

    override fun setListener() {
        binding.tvContent.setOnClickListener {
            // Opens the comment dialog with the keyboard shown; sending reads tvContent, and
            // clearComment empties both this view and the dialog's field.
            xPopup().autoOpenSoftInput(true).asCustom(commentDialog).show()
        }

        binding.tvSend.setOnClickListener {
            sendComment()
        }

        contentAdapter.setOnItemClickListener(object :MovieCommentAdapter.OnItemClickListener{
            override fun onLikeClick(id: Int?) {
                commentLike(id, true)
            }
            override fun onNoLikeClick(id: Int?) {
                commentLike(id, false)
            }
        })

        contentAdapter.setOnItemLongClickListener(object : MovieCommentAdapter.OnItemLongClickListener {
            override fun onItemLongClick(
                binding: ItemMovieCommentsBinding,
                position: Int,
                item: MainBean.Data?,
                isCurrent: Boolean
            ) {
                // One SetDialog is reused for every long press, so setData overwrites the stored
                // position that the delete callback later reads as currentPosition.
                setDialog.setData(item, position)
                setDialog.setOnItemClickListener(object : SetDialog.OnItemClickListener{
                    override fun onReportItemClick(item: MainBean.Data?, content: String) {
                        mp.report(item?.user_id!!, item.comment_id, item.film_id, item.danmaku_id, content)
                    }

                    override fun onDelItemClick(item: MainBean.Data?) {
                        deleteComment(item?.comment_id)
                    }

                    override fun getContent(item: MainBean.Data?): String {
                        // Falls back to an empty string when the item or its content is null.
                        return item?.comment_content?:""
                    }

                    override fun initView(binding: DialogSetBinding) {
                    }
                })
                xPopup().asCustom(setDialog).show()
            }
        })

        binding.srContent.setOnRefreshListener {
            getComment(true)
        }

        // page is an item offset, advanced by one page size per load
        binding.srContent.setOnLoadMoreListener {
            // Example: the first load sends page 0, the first load-more sends 10 and the next
            // sends 20.
            page += count
            getComment(false)
        }
    }

    override var requestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            when(sign) {
                "setComment" -> {
                    data as MainBean
                    toast(data.msg)
                    // On code 1 the list is cleared and reloaded from offset 0 so the new comment
                    // shows, then the inputs are emptied; any other code only shows the message.
                    if (data.code == 1) {
                        contentAdapter.submitList(null)
                        getComment(true)
                        clearComment()
                    }
                }
                "getComments" -> {
                    data as MainBean
                    when (data.code) {
                        0 -> {
                            toast(data.msg)
                        }
                        1 -> {
                            // Clears any earlier no-more state so a refresh re-enables the
                            // load-more footer.
                            binding.srContent.setNoMoreData(false)
                            binding.srContent.finishRefresh()

                            // A null or empty page ends paging; otherwise items are appended after
                            // those already shown, which a refresh has already cleared in
                            // getComment.
                            if (data.datas.isNullOrEmpty()) {
                                binding.srContent.finishLoadMoreWithNoMoreData()
                            } else {
                                binding.srContent.finishLoadMore()
                                contentAdapter.addAll(data.datas!!)
                            }
                            isEmptyShow()
                        }
                    }
                }
                "commentLike" -> {
                    data as MainBean
                    toast(data.msg)
                }
                "deleteComment" -> {
                    data as MainBean
                    toast(data.msg)
                    if (data.code == 1) {
                        // This is the position recorded at the last long press, so it matches the
                        // item whose delete was requested.
                        val itemPosition = setDialog.currentPosition
                        contentAdapter.removeAt(itemPosition)
                        contentAdapter.notifyItemChanged(itemPosition)
                        isEmptyShow()
                    }
                }
            }

        }
    }

    fun sendComment() {
        if (isLogin()) return
        if (isVip()) return

        val comment = binding.tvContent.text.toString()
        if (FunUtils.isNullStr(comment)) {
            toast("评论不能为空！")
            return
        }

        // Text up to 200 characters is accepted; 201 or more is rejected before any request.
        if (comment.length > 200) {
            toast("评论字数过多！")
            return
        }

        setComment()
    }

    private fun clearComment() {
        binding.tvContent.setText("")
        commentDialog.binding.etContent.text.clear()
    }

    private fun getComment(isRefresh: Boolean) {
        this.isRefresh = isRefresh
        // A refresh restarts at offset 0 and empties the adapter before the response arrives.
        if (isRefresh) {
            page = 0
            contentAdapter.submitList(null)
        }
        mapQuery = hashMapOf()
        mapQuery["user_id"] = user.userId.toString()
        // Comments are keyed by the video name from the host activity's dataBean.
        mapQuery["comment_name"] = mp.dataBean.vod_name.toString()
        mapQuery["page"] = page.toString()
        mapQuery["count"] = count.toString()
        sendRequest(baseAPI.getComments(mapQuery), "getComments", isToast = false)
    }

    private fun setComment() {
        mapQuery = hashMapOf()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["comment_name"] = mp.dataBean.vod_name.toString()
        mapQuery["comment_content"] = binding.tvContent.text.toString()
        sendRequest(baseAPI.comments(mapQuery), "setComment")
    }

    private fun commentLike(commentId: Int?, isLike: Boolean) {
        mapQuery = hashMapOf()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["comment_id"] = commentId.toString()
        // Like and dislike share the "commentLike" sign, so the callback only shows the message
        // and leaves the row unchanged.
        sendRequest(if (isLike) baseAPI.commentLike(mapQuery) else baseAPI.commentNotLike(mapQuery),
            "commentLike")
    }

    internal fun deleteComment(id: Int?) {
        mapQuery = hashMapOf()
        mapQuery["user_id"] = user.userId.toString()
        mapQuery["uuid"] = user.uuid
        mapQuery["comment_id"] = id.toString()
        sendRequest(baseAPI.deleteComment(mapQuery), "deleteComment")
    }

    private fun isEmptyShow() {
        // The empty image is shown only when the adapter holds no items, checked after loads and
        // deletes.
        if (contentAdapter.items.isEmpty()) {
            binding.ivEmpty.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.GONE
        }
    }
}
