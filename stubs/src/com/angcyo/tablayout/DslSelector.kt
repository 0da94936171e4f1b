// Stand-in for DslTabLayout's selector (com.angcyo.tablayout.DslSelector): which tab is selected.
package com.angcyo.tablayout

import android.view.View
import android.view.ViewGroup

/** The selection state of a tab layout's children. */
class DslSelector(private val parent: ViewGroup) {
    /** Index of the selected child, -1 when none is. */
    var dslSelectIndex: Int = -1

    /** The children that are not GONE, in order. */
    val visibleViewList: List<View>
        get() = (0 until parent.childCount).map { parent.getChildAt(it) }
            .filter { it.visibility != View.GONE }
}
