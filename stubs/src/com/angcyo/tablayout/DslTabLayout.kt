// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabLayout): a horizontal tab strip whose child views are the tabs.
package com.angcyo.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.abs

/**
 * Lays its children out in one row. When they fit in an exact width, the spare width is shared
 * out among them; when they do not, the row scrolls sideways. Tapping a child selects it; the
 * selected child has isSelected true, which shows a tab's text in the theme's primary colour. The
 * first child added is selected without notice.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    val dslSelector = DslSelector(this)
    var tabLayoutConfig: DslTabLayoutConfig? = null
    private var indexObserver: ((Int, Int, Boolean, Boolean) -> Unit)? = null
    private var viewPagerDelegate: ViewPagerDelegate? = null
    private var selectedView: View? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var contentWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    val currentItemIndex: Int get() = dslSelector.dslSelectIndex
    val currentItemView: View? get() = getChildAt(dslSelector.dslSelectIndex)

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        (tabLayoutConfig ?: DslTabLayoutConfig().also { tabLayoutConfig = it }).config()
    }

    /** [action] gets (fromIndex, toIndex, reselect, fromUser) on each change of the selection. */
    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        indexObserver = action
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        viewPagerDelegate = delegate
        setCurrentItem(delegate.onGetCurrentItem(), notify = false)
    }

    /** Selects tab [index]; with [notify] the listeners and the pager delegate hear of it. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = dslSelector.dslSelectIndex
        val reselect = from == index
        if (reselect && !fromUser) return
        dslSelector.dslSelectIndex = index
        if (!reselect) {
            getChildAt(from)?.let { select(it, from, false, notify, fromUser) }
            select(getChildAt(index), index, true, notify, fromUser)
            scrollToChild(getChildAt(index))
        }
        if (notify) {
            indexObserver?.invoke(from, index, reselect, fromUser)
            viewPagerDelegate?.onSetCurrentItem(from, index, reselect, fromUser)
        }
    }

    private fun select(view: View, index: Int, select: Boolean, notify: Boolean, fromUser: Boolean) {
        if (select) selectedView = view
        val handled = notify && tabLayoutConfig?.onSelectItemView?.invoke(view, index, select, fromUser) == true
        if (!handled) view.isSelected = select
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (child is TextView) {
            val selected = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            child.setTextColor(ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selected.getColor(0, child.currentTextColor), child.currentTextColor)
            ))
            selected.recycle()
        }
        if (dslSelector.dslSelectIndex < 0) {
            setCurrentItem(indexOfChild(child), notify = false)
        } else {
            child.isSelected = false
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (child === selectedView) {
            selectedView = null
            dslSelector.dslSelectIndex = -1
        } else {
            dslSelector.dslSelectIndex = selectedView?.let { indexOfChild(it) } ?: -1
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val tabs = dslSelector.visibleViewList
        var total = 0
        var maxHeight = 0
        for (child in tabs) {
            val lp = child.layoutParams as MarginLayoutParams
            child.measure(
                if (lp.width >= 0) MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height)
            )
            total += child.measuredWidth + lp.leftMargin + lp.rightMargin
            maxHeight = maxOf(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        val available = widthSize - paddingLeft - paddingRight
        if (widthMode == MeasureSpec.EXACTLY && tabs.isNotEmpty() && total < available) {
            val extra = (available - total) / tabs.size
            total = 0
            for (child in tabs) {
                val lp = child.layoutParams as MarginLayoutParams
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth + extra, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.measuredHeight, MeasureSpec.EXACTLY)
                )
                total += child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
        }
        contentWidth = total + paddingLeft + paddingRight
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> minOf(contentWidth, widthSize)
            else -> contentWidth
        }
        val wantedHeight = maxHeight + paddingTop + paddingBottom
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> minOf(wantedHeight, heightSize)
            else -> wantedHeight
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Only places the tabs; nothing in this stub draws a tab indicator, which the library draws
     * under the selected tab.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        val innerHeight = b - t - paddingTop - paddingBottom
        for (child in dslSelector.visibleViewList) {
            val lp = child.layoutParams as MarginLayoutParams
            left += lp.leftMargin
            val top = paddingTop + lp.topMargin +
                (innerHeight - lp.topMargin - lp.bottomMargin - child.measuredHeight) / 2
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            left += child.measuredWidth + lp.rightMargin
        }
        scrollTo(scrollX.coerceIn(0, maxScroll()), 0)
    }

    private fun maxScroll() = maxOf(0, contentWidth - width)

    private fun scrollToChild(child: View?) {
        if (child == null || maxScroll() == 0) return
        val target = child.left + child.width / 2 - width / 2
        // Jumps to the target at once with scrollTo, while the library scrolls there with an
        // animation.
        scrollTo(target.coerceIn(0, maxScroll()), 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (maxScroll() == 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.x - downX) > touchSlop) {
                dragging = true
                lastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (maxScroll() == 0) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - event.x).toInt()).coerceIn(0, maxScroll()), 0)
                lastX = event.x
            }
            // Lifting the finger only ends the drag, so scrolling stops where the finger left it;
            // the library goes on with a fling.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
