/*
 * Presents articles one per page in a ViewPager2, fetching them one at a time from MainApi and
 * appending each to the adapter. Reading settings (text size, line spacing, spacing, background)
 * come from DataStoreUtils and are applied to the adapter; setBackground also stores the choice
 * and recolours the header and status bar. Every reply comes back through requestCallBack and is
 * routed by the sign string passed to sendRequest. Article replies are checked for duplicate
 * titles, and another request is sent until a new one arrives or the retry limit stops further
 * loading. The like button toggles the current article's favourite state on the server, then
 * mirrors it in the local item and icon.
 */
package com.kd.jx.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.base.jx.utils.DataStoreUtils
import com.base.jx.utils.StatusBarUtils
import com.kd.jx.R
import com.kd.jx.adapter.ArticleAdapter
import com.kd.jx.api.MainApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.MainBean
import com.kd.jx.databinding.ActivityArticleBinding
import com.kd.jx.dialog.ArticleDialog

class ArticleActivity : BaseActivity<ActivityArticleBinding>() {

    val articleAdapter: ArticleAdapter by lazy { ArticleAdapter() }
    private val baseAPI: MainApi by lazy { baseAPI(MainApi::class.java) as MainApi  }
    private val articleDialog: ArticleDialog by lazy { ArticleDialog(activity) }
    /**
     * Counts consecutive duplicate replies and is reset to 0 whenever a new article is added.
     */
    private var num : Int = 0
    /**
     * Once false, getArticleData only shows a toast. Nothing in this class sets it back to true.
     */
    private var isLoad : Boolean = true

    override fun initStatusBar() {
        StatusBarUtils.setAutoColor(this@ArticleActivity.activity,binding.clMain,com.base.jx.R.color.white)
    }

    override fun initData() {
        articleAdapter.isStateViewEnable = true
        articleAdapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)
        binding.vpContent.adapter = articleAdapter

        // Stored values are used when present; otherwise the defaults 16, 40 and 0 apply.
        articleAdapter.setSizeOf(DataStoreUtils.getData("ArticleSizeOf",16))
        articleAdapter.setLineSpacing(DataStoreUtils.getData("ArticleLineSpacing",40))
        articleAdapter.setSpaceBetween(DataStoreUtils.getData("ArticleSpaceBetween",0))
        val background = DataStoreUtils.getData("ArticleBackground",com.base.jx.R.color.white)
        articleAdapter.setBackground(background)
        // setBackground also writes the value back to DataStoreUtils and recolours the header, so
        // the adapter receives the background twice here.
        setBackground(background)

        val id = intent.getIntExtra("article_id", -1)
        // With a specific id, only that article is loaded and swiping is disabled, since reaching
        // the last page would otherwise request further articles.
        if (id != -1) {
            binding.vpContent.isUserInputEnabled = false
            getArticleData(id.toString())
        }else {
            // Two requests are sent, each appending at most one article, so up to two pages can be
            // filled before the user swipes.
            getArticleData()
            getArticleData()
        }
    }

    override fun setListener() {
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Landing on the last page requests one more article before the header is updated
                // for that position.
                if (position == articleAdapter.items.size-1) getArticleData()
                setTitleData(position)
            }
        })
        binding.ivLeft.setOnClickListener {
            finish()
        }
        binding.ivLike.setOnClickListener {
            // The favourite action proceeds only when both isLogin() and isVip() return false.
            if (isLogin()) return@setOnClickListener
            if (isVip()) return@setOnClickListener
            // The cast assumes every adapter item is a MainBean.Data.
            articleFavorites(
                (articleAdapter.items[binding.vpContent.currentItem] as MainBean.Data).article_id
            )
        }
        binding.ivFavorites.setOnClickListener {
            if (isLogin()) return@setOnClickListener
            if (isVip()) return@setOnClickListener
            startActivity(ArticleFavoritesActivity::class.java)
        }
        binding.ivSet.setOnClickListener {
            xPopup().asCustom(articleDialog).show()
        }
    }

    private fun setTitleData(position: Int) {
        // Guards the page callback firing before any article has been added.
        if (articleAdapter.items.isEmpty()) return
        val item = articleAdapter.items[position] as MainBean.Data
        binding.tvTitle.text = item.article_title
        binding.tvAuthor.text = item.article_author
        setLike(item)
    }
    
    private fun setLike(item: MainBean.Data) {
        // An article counts as liked only when its user_id equals the current user's id; a null or
        // different id shows the outline icon.
        if (item.user_id == null || item.user_id!! != user.userId) {
            binding.ivLike.setImageDrawable(getImage(R.mipmap.ic_like_line))
        } else {
            binding.ivLike.setImageDrawable(getImage(R.mipmap.ic_like))
        }
    }

    /**
     * The default empty articleId sends an empty article_id. mapQuery is replaced on each call, so
     * no keys carry over between requests.
     */
    private fun getArticleData(articleId: String = "") {
        if (isLoad) {
            mapQuery = HashMap()
            mapQuery.put("user_id", user.userId.toString())
            mapQuery.put("article_id", articleId)
            sendRequest(baseAPI.getArticleData(mapQuery), "getArticleData")
        } else toast("没有更多了")
    }
    private fun articleFavorites(articleId: Int?) {
        mapQuery = HashMap()
        mapQuery.put("user_id", user.userId.toString())
        mapQuery.put("uuid", user.uuid)
        mapQuery.put("article_id", articleId.toString())
        sendRequest(baseAPI.articleFavorites(mapQuery), "articleFavorites")
    }

    /**
     * Code 0 shows the server message, code 1 is dispatched by sign, and any other code is
     * ignored.
     */
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            val mainBean = data as MainBean
            when (mainBean.code) {
                0 -> {
                    toast(mainBean.msg)
                }
                1 -> {
                    when (sign) {
                        "getArticleData" -> {
                            // Titles are compared against every loaded item. With num at 10, a
                            // duplicate still retries (num becomes 11); the next duplicate stops
                            // loading, so the 12th consecutive duplicate ends it.
                            if (null != articleAdapter.items.find { (it as MainBean.Data).article_title == mainBean.data?.article_title }) {
                                if (num <= 10) {
                                    num++
                                    getArticleData()
                                } else {
                                    isLoad = false
                                    toast("没有更多了")
                                }
                            } else {
                                num = 0
                                articleAdapter.add(mainBean.data!!)
                                // The first article fills the header here, because setTitleData
                                // returned early while the adapter was still empty.
                                if (articleAdapter.items.size == 1) {
                                    setTitleData(0)
                                }
                            }
                        }
                        "articleFavorites" -> {
                            toast(mainBean.msg)
                            if (mainBean.code == 1) {
                                val item = articleAdapter.items[binding.vpContent.currentItem] as MainBean.Data
                                // The same test as setLike is used, and the local user_id is
                                // flipped with the icon, so setLike shows the right state when the
                                // user swipes back to this page.
                                if (item.user_id == null || item.user_id!! != user.userId) {
                                    binding.ivLike.setImageDrawable(getImage(R.mipmap.ic_like))
                                    item.user_id = user.userId
                                    binding.ivLike.tag = true
                                } else {
                                    binding.ivLike.setImageDrawable(getImage(R.mipmap.ic_like_line))
                                    item.user_id = null
                                    binding.ivLike.tag = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * c is a colour resource id, not a colour value; it is resolved with getColor wherever it is
     * drawn.
     */
    fun setBackground(c : Int) {
        DataStoreUtils.setData("ArticleBackground",c)
        articleAdapter.setBackground(c)
        binding.llTitle.setBackgroundColor(getColor(c))
        // Black is detected by comparing resolved colours. A black background gets white text and
        // icon tints; any other colour gets black or font_color.
        if (getColor(c) == getColor(com.base.jx.R.color.black)) {
            binding.tvTitle.setTextColor(getColor(com.base.jx.R.color.white))
            binding.tvAuthor.setTextColor(getColor(com.base.jx.R.color.white))
            binding.ivLeft.imageTintList = getColorStateList(com.base.jx.R.color.white)
            binding.ivLike.imageTintList = getColorStateList(com.base.jx.R.color.white)
            binding.ivFavorites.imageTintList = getColorStateList(com.base.jx.R.color.white)
            binding.ivSet.imageTintList = getColorStateList(com.base.jx.R.color.white)
        } else {
            binding.tvTitle.setTextColor(getColor(com.base.jx.R.color.black))
            binding.tvAuthor.setTextColor(getColor(com.base.jx.R.color.font_color))
            binding.ivLeft.imageTintList = getColorStateList(com.base.jx.R.color.black)
            binding.ivLike.imageTintList = getColorStateList(com.base.jx.R.color.black)
            binding.ivFavorites.imageTintList = getColorStateList(com.base.jx.R.color.black)
            binding.ivSet.imageTintList = getColorStateList(com.base.jx.R.color.black)
        }
        StatusBarUtils.setAutoColor(this@ArticleActivity.activity,binding.clMain,c)
        binding.clMain.setBackgroundColor(getColor(c))
        // A full refresh makes pages that are already bound pick up the new background.
        articleAdapter.notifyDataSetChanged()
    }
}
