/*
 * Shows two fragment pages in a ViewPager2 with matching tab titles, plus quit and search buttons.
 * onCreate sets the layout first, because the lazy view fields call findViewById on first use, and
 * then wires the pager and the clicks. The search button sets the shared App.isMovie flag before
 * opening SearchActivity, which reads that flag to pick its history table and result screen.
 */
package com.kd.jx.ui.movie

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.ui.search.SearchActivity
import com.kd.jx.utils.StatusBarUtil

class MovieActivity : AppCompatActivity() {

    /**
     * Created once with the activity; the adapter hands out these same instances, and their order
     * must match tabText.
     */
    val fragments = arrayOf(
        Movie_Home_Fragment(),
        Movie_Classify_Fragment()
    )

    private val tabText = arrayOf("首页", "分类")

    private val viewPager: ViewPager2 by lazy { findViewById(R.id.ViewPager) }
    private val tabLayout: TabLayout by lazy { findViewById(R.id.tabLayout) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movie)
        init()
        initMethods()
        initClick()
    }

    private fun init() {
        StatusBarUtil.setDefaultStatusBar(this)
    }

    private fun initClick() {
        findViewById<View>(R.id.quit).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.search).setOnClickListener {
            App.isMovie = true
            startActivity(Intent(applicationContext, SearchActivity::class.java))
        }
    }

    private fun initMethods() {
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Keeps both pages alive off screen; this overrides the default set on the line above.
        viewPager.offscreenPageLimit = 2

        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabText[position]
        }.attach()
    }
}
