/*
 * Hosts a two-page ViewPager2 (Home and My) driven by custom bottom buttons, and turns a long
 * press on the search card into a bottom dialog with three targets chosen by dragging the finger.
 * onCreate first runs the permission and status-bar setup, then wires the views, and last creates
 * an update dialog. The touch listener and the dialog share the three card fields and judge. A
 * long press fills the cards, each move highlights one card by stroke width, and the release
 * cancels the dialog and opens the chosen search screen.
 */
package com.kd.jx.ui.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.card.MaterialCardView
import com.kd.jx.App
import com.kd.jx.R
import com.kd.jx.ui.resource.ResourceSearchActivity
import com.kd.jx.ui.search.SearchActivity
import com.kd.jx.utils.PermissionsUtil
import com.kd.jx.utils.StatusBarUtil

class BeginningActivity : AppCompatActivity() {
    private val mSearch: CardView by lazy { findViewById(R.id.search) }
    private val viewPage2: ViewPager2 by lazy { findViewById(R.id.viewPage2) }
    /**
     * Last chosen target, 1 to 3. It starts at 2 and is never reset, so a release with no
     * qualifying move reuses the previous choice.
     */
    private var judge = 2

    /**
     * These are set only by searchDialog. Until a long press happens they are null, and the safe
     * calls in strokeWidth and setOnTouchListener make earlier touches do nothing.
     */
    private var dialog: Dialog? = null
    private var mMovie: MaterialCardView? = null
    private var mMusic: MaterialCardView? = null
    private var mParsing: MaterialCardView? = null

    /**
     * Looked up again on each access rather than cached.
     */
    val notice: ImageView
        get() = findViewById(R.id.notice)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beginning)
        init()
        initView()
        UpdateDialog(this, false).create()
    }

    private fun init() {
        PermissionsUtil.getAllPermissions(this)
        StatusBarUtil.setDefaultStatusBar(this)
    }

    private fun initView() {
        //底部的按钮，此处是自定义
        findViewById<View>(R.id.home1).setOnClickListener {
            viewPage2.currentItem = 0
        }
        findViewById<View>(R.id.my1).setOnClickListener {
            viewPage2.currentItem = 1
        }
        findViewById<View>(R.id.quit).setOnClickListener { finish() }
        // A limit of 2 covers both pages, so swiping does not drop either fragment's view.
        viewPage2.offscreenPageLimit = 2
        // Each fragment is created once here, and the adapter hands back the same instance for its
        // position.
        val fragments = arrayOf<Fragment>(Home(), My())
        viewPage2.adapter = getAdapter(fragments)
        // The long press opens the dialog, while the touch listener on the same card reads the
        // coordinates that pick a target.
        mSearch.setOnLongClickListener {
            searchDialog()
            false
        }
        // Returning false leaves each event unconsumed, so the card's own handling, including
        // long-press detection, still sees it.
        mSearch.setOnTouchListener { _, motionEvent -> setOnTouchListener(motionEvent) }

        //这个监听器是ViewPager2切换页面，我们的底部按钮和其进行同步
        viewPage2.registerOnPageChangeCallback(getOnPageChangeCallback(findViewById(R.id.home3), findViewById(R.id.my3)))
    }

    /**
     * 搜索的圆圈内部View
     */
    private fun searchDialog() {
        // Each long press creates a new Dialog and new card views, replacing the fields from the
        // previous one.
        dialog = Dialog(this, R.style.WidthOfFullDialog)
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_search, null)
        mMovie = view.findViewById(R.id.movie)
        mMusic = view.findViewById(R.id.music)
        mParsing = view.findViewById(R.id.parsing)
        dialog?.setContentView(view)
        // The layout params are available here because setContentView has just attached the view.
        // Their width is then forced to the full screen width.
        val layoutParams = view.layoutParams
        layoutParams.width = resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog?.show()
    }

    private fun getOnPageChangeCallback(home3: TextView, my3: TextView): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only positions 0 and 1 exist, and each one shows its own label and hides the
                // other.
                when (position) {
                    0 -> {
                        home3.visibility = View.VISIBLE
                        my3.visibility = View.GONE
                    }
                    1 -> {
                        home3.visibility = View.GONE
                        my3.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun getAdapter(fragments: Array<Fragment>): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            /**
             * Returns the stored instance instead of building a new fragment.
             */
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
    }

    /**
     * 设置粗细
     */
    private fun strokeWidth(a: Int, b: Int, c: Int) {
        mMusic?.strokeWidth = a
        mMovie?.strokeWidth = b
        mParsing?.strokeWidth = c
    }

    /**
     * 随着手指滑动设置控制不同的视频搜索
     */
    private fun setOnTouchListener(motionEvent: MotionEvent): Boolean {
        // x and y are relative to the search card, so negative values mean the finger is left of
        // it or above it.
        val x = motionEvent.x
        val y = motionEvent.y
        // The regions are checked in order, and a later match overrides an earlier one in the same
        // event. For example, x = -150 picks 1, x = 100 with y = -200 picks 2, and x = 300 picks
        // 3. At x = -100 or x exactly 230, nothing changes.
        if (x < -120) {
            strokeWidth(10, 0, 0)
            judge = 1
        }
        if (x < 230 && x > -80 && y < -140) {
            strokeWidth(0, 10, 0)
            judge = 2
        }
        if (x > 230) {
            strokeWidth(0, 0, 10)
            judge = 3
        }
        // Only the release acts. It closes the dialog, then 1 and 2 open SearchActivity after
        // setting the movie flag to false or true, and 3 opens ResourceSearchActivity.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            dialog?.cancel()
            when (judge) {
                1 -> {
                    App.setMovie(false)
                    startActivity(Intent(applicationContext, SearchActivity::class.java))
                }
                2 -> {
                    App.setMovie(true)
                    startActivity(Intent(applicationContext, SearchActivity::class.java))
                }
                3 -> startActivity(Intent(applicationContext, ResourceSearchActivity::class.java))
            }
        }
        return false
    }
}
