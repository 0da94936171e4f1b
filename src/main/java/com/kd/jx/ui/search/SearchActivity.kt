/*
 * Runs a search screen with two pages, hot searches and search history, switched by swiping or by
 * two tab cards whose colours are swapped on each page change. A query typed in the edit box is
 * saved to the movie or music history table on an IO coroutine, with the table chosen by the
 * shared App.isMovie flag. The query then opens the matching exhibit activity as a "keyword"
 * extra. The history page fragment is kept in fragments so its list can be updated or cleared
 * directly.
 */
package com.kd.jx.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.dao.MovieHistory
import com.kd.jx.dao.MusicHistory
import com.kd.jx.ui.movie.Movie_Exhibit_Activity
import com.kd.jx.ui.music.Music_Exhibit_Activity
import com.kd.jx.utils.StatusBarUtil
import com.kd.jx.utils.ToastUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchActivity : AppCompatActivity() {

    /**
     * Index 1 must stay a SearchRecordFragment, because the click handlers cast fragments[1] to
     * that type.
     */
    val fragments = arrayOf(SearchHotFragment(), SearchRecordFragment())

    private val viewPage2: ViewPager2 by lazy { findViewById(R.id.viewPage2) }

    private val searchEdit: EditText by lazy { findViewById(R.id.search_edit) }
    private val clearHistory: CardView by lazy { findViewById(R.id.clear_history) }

    private val searchHistory: CardView by lazy { findViewById(R.id.search_history) }

    private val searchHistoryImage: ImageView by lazy { findViewById(R.id.search_history_image) }

    private val searchHistoryText: TextView by lazy { findViewById(R.id.search_history_text) }

    private val hotSearch: CardView by lazy { findViewById(R.id.hot_search) }

    private val hotSearchImage: ImageView by lazy { findViewById(R.id.hot_search_image) }

    private val hotSearchText: TextView by lazy { findViewById(R.id.hot_search_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation, the fragment manager restores pages under the tags
        // FragmentStateAdapter gives them: "f" plus the item id, which equals the position here.
        // Swapping those in keeps fragments[1] pointing at the shown history page rather than at a
        // fresh, unattached one.
        if (savedInstanceState != null) {
            for (i in fragments.indices) {
                supportFragmentManager.findFragmentByTag("f$i")?.let { fragments[i] = it }
            }
        }
        setContentView(R.layout.activity_search)
        init()
        initConfig()
        initClick()
    }

    private fun init(){
        StatusBarUtil.setDefaultStatusBar(this)
    }

    private fun initConfig() {
        viewPage2.offscreenPageLimit = 2
        viewPage2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        viewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 hides the clear-history button and page 1 shows it; the colour pair is
                // swapped between the two tab cards.
                when (position) {
                    0 -> {
                        clearHistory.visibility = View.GONE
                        hideTab(R.color.white, R.color.background_color)
                    }
                    1 -> {
                        clearHistory.visibility = View.VISIBLE
                        hideTab(R.color.background_color, R.color.white)
                    }
                }
            }
        })
    }

    /**
     * color1 fills the history card and tints the hot search icon and text, while color2 does the
     * reverse, so passing (white, background_color) gives each card the opposite look of the
     * other.
     */
    private fun hideTab(color1: Int, color2: Int) {
        searchHistory.setCardBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                color1
            )
        )
        searchHistoryImage.setColorFilter(
            ContextCompat.getColor(
                applicationContext,
                color2
            )
        )
        searchHistoryText.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                color2
            )
        )

        hotSearch.setCardBackgroundColor(ContextCompat.getColor(applicationContext, color2))
        hotSearchImage.setColorFilter(ContextCompat.getColor(applicationContext, color1))
        hotSearchText.setTextColor(ContextCompat.getColor(applicationContext, color1))
    }

    fun initClick() {
        findViewById<View>(R.id.revert).setOnClickListener { finish() }
        hotSearch.setOnClickListener { viewPage2.currentItem = 0 }
        searchHistory.setOnClickListener { viewPage2.currentItem = 1 }
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL) {
                search()
            }
            false
        }
        findViewById<View>(R.id.search).setOnClickListener { search() }
        findViewById<View>(R.id.clear_history).setOnClickListener {
            // The delete runs on an IO thread and is not awaited, so the list is cleared and the
            // toast is shown before the table is emptied.
            CoroutineScope(Dispatchers.IO).launch {
                if (App.isMovie) {
                    App.db.movieHistoryDao().deleteTable()
                } else {
                    App.db.musicHistoryDao().deleteTable()
                }
            }
            (fragments[1] as SearchRecordFragment).clearDataList()
            ToastUtil.show(applicationContext, "清除成功")
        }
    }

    private fun search() {
        val edit = searchEdit.text.toString()
        // Only an exactly empty string is rejected; text made of spaces is still searched.
        if (edit != "") {
            setSearch(edit)
        } else {
            ToastUtil.show(this, "请输入内容搜索")
        }
    }

    //   添加数据库操作
    fun setSearch(edit: String) {
        // Within one coroutine deleteName runs before insert, so the earlier entry for this
        // keyword is removed before the new row is written, with its id passed as null.
        CoroutineScope(Dispatchers.IO).launch {
            if (App.isMovie) {
                App.db.movieHistoryDao().deleteName(edit)
                App.db.movieHistoryDao().insert(MovieHistory(null, edit))
            } else {
                App.db.musicHistoryDao().deleteName(edit)
                App.db.musicHistoryDao().insert(MusicHistory(null, edit))
            }
        }
        val intent: Intent = if (App.isMovie) {
            Intent(this, Movie_Exhibit_Activity::class.java)
        } else {
            Intent(this, Music_Exhibit_Activity::class.java)
        }
        // The query goes to the exhibit activity under the "keyword" extra key.
        intent.putExtra("keyword", edit)
        startActivity(intent)
        (fragments[1] as SearchRecordFragment).setDataList(edit)
    }
//  如果是视频--那么 Movie_Exhibit_Activity
//  如果是音乐--那么 Music_Exhibit_Activity
}
