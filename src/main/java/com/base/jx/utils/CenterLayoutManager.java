/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centred in the list, and
 * which catches index errors during layout. smoothScrollToPosition makes a new
 * CenterSmoothScroller on each call, and that scroller replaces the usual edge snapping with a
 * centre-to-centre offset.
 */
package com.base.jx.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * lyric coordination
 */
public class CenterLayoutManager extends LinearLayoutManager {
    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Plus smooth scrolling
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller mSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        mSmoothScroller.setTargetPosition(position);
        startSmoothScroll(mSmoothScroller);
    }

    /**
     * Scroll so the target position lands in the center
     */
    private static class CenterSmoothScroller extends LinearSmoothScroller {
        private CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the distance from the view's centre to the box's centre and ignores
            // snapPreference. For example, a box of 0..1000 and a view of 100..200 give 500 - 150
            // = 350.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }

    /**
     * Swallow an IndexOutOfBoundsException thrown during layout.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception ends this layout pass with only a console message, and nothing is
            // rethrown.
            System.out.println("RecyclerView出错了");
        }
    }
}
