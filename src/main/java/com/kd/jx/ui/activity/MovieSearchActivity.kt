/*
 * Runs a movie search screen: a tab strip tied to a two-page pager (hot searches, search history)
 * and an overlay fragment that lists suggestions while the user types. Each text change sends a
 * suggestion request. Replies come back through the shared request callback, tagged by sign, and
 * are shown only while the field still has text. Submitting a keyword saves it to the history
 * table on a background coroutine, updates the history page's list and opens the results activity
 * with that keyword.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.dialog.ListTextDialog
import com.base.jx.listener.MyTextWatcher
import com.base.jx.view.ViewPager2Delegate
import com.ixnoza.drawabletextview.DrawableTextView
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.api.AqyApi
import com.kd.jx.base.BaseActivity
import com.kd.jx.bean.HotBean
import com.kd.jx.bean.ThinkBean
import com.kd.jx.dao.MovieHistory
import com.kd.jx.databinding.ActivitySearchBinding
import com.kd.jx.ui.fragment.MovieThinkFragment
import com.kd.jx.ui.fragment.SearchHotFragment
import com.kd.jx.ui.fragment.SearchRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MovieSearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Page order matters: this class casts index 0 to the hot page and index 1 to the history
     * page, and the clear button's visibility check relies on the same order.
     */
    internal val myFragmentAdapter by lazy { MyFragmentAdapter(this, SearchHotFragment(), SearchRecordFragment()) }
    private val thinkFragment by lazy { MovieThinkFragment() }
    private val baseAPI by lazy { baseAPI(AqyApi::class.java) }

    override fun initData() {
        // Keeps both pages alive instead of letting the off-screen one be destroyed.
        binding.vpContent.offscreenPageLimit = 2
        binding.dslTabLayout.setupViewPager(ViewPager2Delegate(binding.vpContent, binding.dslTabLayout))
        binding.vpContent.adapter = myFragmentAdapter
        supportFragmentManager.beginTransaction().apply {
            // The suggestion fragment is added once. After that it is shown and hidden only by
            // toggling the frame's visibility.
            add(R.id.frameLayout, thinkFragment)
        }.commit()
    }

    override fun setListener() {

        // Only tab index 1, the history page, shows the clear-history button.
        binding.dslTabLayout.observeIndexChange { _, index, _, _ ->
            binding.cvClearHistory.visibility = if (index == 1) View.VISIBLE else View.GONE
            binding.vpContent.currentItem = index
            // Tints the selected tab's icon white and every other visible tab's icon with the
            // background color.
            binding.dslTabLayout.dslSelector.visibleViewList.forEach {
                (it as DrawableTextView).compoundDrawableTintList = ColorStateList.valueOf(getColor(if (binding.dslTabLayout.currentItemView == it) com.base.jx.R.color.white else com.base.jx.R.color.background_color))
            }
        }

        binding.apply {
            ivRevert.setOnClickListener { finish() }
            // Fires on the keyboard search action or on an Enter key-down. Returning false lets
            // the default editor handling still run.
            etSearchEdit.setOnEditorActionListener { _, i, event ->
                if (i == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) search()
                false
            }
            etSearchEdit.addTextChangedListener(object : MyTextWatcher() {
                override fun afterTextChanged(str: Editable?) {
                    // An emptied field hides the overlay without a request. Otherwise the adapter
                    // gets the current text before the request for matches is sent.
                    if (!str.isNullOrEmpty()) {
                        thinkFragment.thinkAdapter.str = str.toString()
                        getThinkMovie(str.toString())
                    } else frameLayout.visibility = View.GONE
                }
            })
            ivSearch.setOnClickListener { search() }
            cvClearHistory.setOnClickListener {
                // Confirming empties both the history table and the history page's list.
                xPopup().asCustom(ListTextDialog(activity, "提示", arrayOf("是否清除历史记录？")) { _, _ ->
                    App.db.movieHistoryDao().deleteTable()
                    myFragmentAdapter.getFragments(1)
                        .asFun<SearchRecordFragment> { recordAdapter.submitList(null) }
                    toast("清除成功")
                }).show()
            }
        }
    }

    private fun search() {
        binding.etSearchEdit.text.toString().apply {
            // Only an exactly empty string is rejected, so text made only of spaces is still
            // searched.
            if (this != "") setSearch(this) else toast("请输入内容搜索")
        }
    }

    fun setSearch(edit: String) {
        // Deleting before inserting keeps one row per keyword: with history [a, b], searching a
        // leaves a single a as the newest row.
        CoroutineScope(Dispatchers.IO).launch {
            App.db.movieHistoryDao().apply {
                deleteName(edit)
                insert(MovieHistory(null, edit))
            }
        }
        startActivity(Intent(activity, MovieExhibitActivity::class.java).apply { putExtra("keyword", edit) })
        // Mirrors the table update: remove then add moves a repeated keyword to the end of the
        // list instead of duplicating it.
        myFragmentAdapter.getFragments(1).asFun<SearchRecordFragment> {
            recordAdapter.apply {
                remove(edit)
                add(edit)
            }
        }
    }

    fun getThinkMovie(key: String) {
        mapQuery = HashMap()
        mapQuery["key"] = key
        mapQuery["rltnum"] = "10"
        // Sign 1 routes the reply to the suggestion branch of the callback.
        sendRequest(baseAPI.getThinkMovie(getString(R.string.aqy_think), mapQuery), 1)
    }


    fun getHotMovie() {
        mapQuery = HashMap()
        mapQuery["page_st"] = "0"
        mapQuery["tag"] = "0"
        mapQuery["category_id"] = "-1"
        mapQuery["date"] = ""
        mapQuery["pg_num"] = "1"
        // Sign 0 routes the reply to the hot-list branch of the callback.
        sendRequest(baseAPI.getHotMovie(getString(R.string.aqy_hot), mapQuery), 0)
    }

    // sign 0: hot search list, sign 1: search suggestions
    override var requestCallBack: RequestCallBack = object : RequestCallBack {
        override fun onSuccess(data: Any?, sign: Any) {
            when (sign) {
                0 -> {
                    data.asFun<HotBean> {
                        val bean = this
                        myFragmentAdapter.getFragments(0)
                            .asFun<SearchHotFragment> { searchHotAdapter.submitList(bean.data?.formatData?.data?.content) }
                    }
                }
                1 -> {
                    data.asFun<ThinkBean> {
                        // Checks the field again because the reply can arrive after it was
                        // cleared. Without this, the overlay would reappear over an empty field.
                        if (binding.etSearchEdit.text?.isNotEmpty() == true) {
                            binding.frameLayout.visibility = View.VISIBLE
                            // Maps each entry to its name. A null list, entry or name throws here.
                            thinkFragment.thinkAdapter.submitList(this@asFun.data!!.map { it!!.name!! }.toList())
                        } else binding.frameLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // The first back press clears the text, which hides the overlay through the watcher. A
        // back press with an empty field leaves the screen.
        if (binding.etSearchEdit.text.isNullOrEmpty()) super.onBackPressed() else binding.etSearchEdit.setText("")
    }
}
