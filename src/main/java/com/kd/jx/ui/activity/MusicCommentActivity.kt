/*
 * Shows the hot comments of one song. initData attaches the adapter, with a loading state view, to
 * the list and then calls commentMusic, which requests comments for the "id" extra under sign 0;
 * requestCallBack turns each returned hot comment into a CommentBean and appends it to the
 * adapter.
 */
package com.kd.jx.ui.activity

import com.kd.jx.R
import com.kd.jx.adapter.CommentAdapter
import com.kd.jx.api.MusicApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.CommentBean
import com.kd.jx.bean.FavoritesBean
import com.kd.jx.databinding.ActivityMusicCommentBinding

//歌曲评论
class MusicCommentActivity : BaseActivity<ActivityMusicCommentBinding>() {
    private val commentAdapter by lazy { CommentAdapter() }
    private val baseAPI by lazy { baseAPI(MusicApi::class.java, getString(R.string.music)) }

    override fun initTitle() {
        setTitleStrSize("COMMENT")
    }

    override fun initData() {
        commentAdapter.isStateViewEnable = true
        commentAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)
        binding.rvContent.adapter = commentAdapter

        commentMusic()
    }

    //评论歌曲
    private fun commentMusic() {
        mapQuery = HashMap()
        // Without an "id" extra, the request is sent with id "0".
        mapQuery["id"] = intent.getIntExtra("id", 0).toString()
        mapQuery["limit"] = "1"
        sendRequest(baseAPI.commentMusic(mapQuery), 0)
    }

    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        // Only sign 0, the one passed in commentMusic, is handled; responses with other signs are
        // ignored.
        override fun onSuccess(data: Any?, sign: Any) {
            when (sign) {
                0 -> {
                    (data as FavoritesBean).hotComments?.forEach {
                        commentAdapter.add(
                            CommentBean(
                                null,
                                it.user?.avatarUrl,
                                it.user?.nickname,
                                it.content,
                                it.timeStr
                            )
                        )
                    }

                }
            }
        }
    }
}
