// Stand-in for DslTabLayout's tab configuration (com.angcyo.tablayout.DslTabLayoutConfig).
package com.angcyo.tablayout;

import android.view.View;

import kotlin.jvm.functions.Function4;

/** Settings of a {@link DslTabLayout}, changed inside {@code configTabLayoutConfig { }}. */
public class DslTabLayoutConfig {
    private Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView;

    /**
     * Called for the tab that loses the selection (select false) and for the one that gains it
     * (select true): (itemView, index, select, fromUser). Returning true keeps the tab's selected
     * state from being changed.
     */
    public Function4<View, Integer, Boolean, Boolean, Boolean> getOnSelectItemView() {
        return onSelectItemView;
    }

    public void setOnSelectItemView(Function4<View, Integer, Boolean, Boolean, Boolean> onSelectItemView) {
        this.onSelectItemView = onSelectItemView;
    }
}
