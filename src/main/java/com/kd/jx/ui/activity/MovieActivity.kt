/*
 * Hosts the main movie screen: a pager with home, classify and comment fragments, linked to a
 * bottom tab layout, plus toolbar buttons that open the favorites, records and search screens.
 * setEmptyView lets the pages switch a list adapter's state view between an empty image and a
 * loading layout.
 */
package com.kd.jx.ui.activity

import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.base.jx.adapter.MyFragmentAdapter
import com.base.jx.view.ViewPager2Delegate
import com.chad.library.adapter4.BaseQuickAdapter
import com.kd.jx.R
import com.kd.jx.base.BaseActivity
import com.kd.jx.databinding.ActivityMovieBinding
import com.kd.jx.ui.fragment.MovieClassifyFragment
import com.kd.jx.ui.fragment.MovieCommentFragment
import com.kd.jx.ui.fragment.MovieHomeFragment

class MovieActivity : BaseActivity<ActivityMovieBinding>() {

    /**
     * Lazy, so the three fragments are built once, when setListener first assigns the adapter.
     */
    private val myFragmentAdapter by lazy {
        MyFragmentAdapter(this, MovieHomeFragment(), MovieClassifyFragment(), MovieCommentFragment())
    }

    override fun initData() {

    }

    override fun setListener() = binding.run {

        ivQuit.setOnClickListener {
            finish()
        }

        ivFavorites.setOnClickListener {
            startActivity(Intent(activity, MovieFavoritesActivity::class.java))
        }

        ivHistory.setOnClickListener {
            startActivity(Intent(activity, MovieRecordsActivity::class.java))
        }

        mcvSearch.setOnClickListener {
            startActivity(Intent(activity, MovieSearchActivity::class.java))
        }

        dtlBottom.setupViewPager(ViewPager2Delegate(vpContent, dtlBottom))

        // Swiping is turned off, so pages change through the bottom tab layout wired just above.
        vpContent.isUserInputEnabled = false
        vpContent.adapter = myFragmentAdapter

    }

    /**
     * When empty is true the state view becomes an ImageView showing bg_empty; otherwise the
     * shared loading layout is shown.
     */
    fun setEmptyView(adapter: BaseQuickAdapter<*, *>, empty: Boolean) {
        if (empty) {
            val imageView = ImageView(activity)
            imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.bg_empty))
            adapter.stateView = imageView
        } else {
            adapter.setStateViewLayout(activity, com.base.jx.R.layout.view_load)
        }
    }

}
