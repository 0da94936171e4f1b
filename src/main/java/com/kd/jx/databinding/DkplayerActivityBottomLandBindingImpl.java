/*
 * Concrete binding for the landscape bottom bar: it finds the thirteen views with ids under a
 * FrameLayout root in one pass and passes them to the abstract parent. The static table gives each
 * view id a slot, and mapBindings fills a fourteen-slot array from the root. The private
 * constructor then casts each slot to the type the parent expects. The layout has no variables, so
 * the dirty-flag methods only track whether a rebind was requested, and executeBindings clears
 * that state without touching any view.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kd.jx.R;

@SuppressWarnings("unchecked")
public class DkplayerActivityBottomLandBindingImpl extends DkplayerActivityBottomLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the order the views are listed here, and slot 0 holds the root. For
        // example, R.id.fullscreen gets slot 12, and the constructor later reads bindings[12] as
        // the fourth view argument, fullscreen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_container, 1);
        sViewsWithIds.put(R.id.curr_time, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.total_time, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.iv_play_next, 6);
        sViewsWithIds.put(R.id.iv_danmaku, 7);
        sViewsWithIds.put(R.id.iv_danmaku_set, 8);
        sViewsWithIds.put(R.id.tv_danmaku, 9);
        sViewsWithIds.put(R.id.tv_select_works, 10);
        sViewsWithIds.put(R.id.tv_speed, 11);
        sViewsWithIds.put(R.id.fullscreen, 12);
        sViewsWithIds.put(R.id.bottom_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DkplayerActivityBottomLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the largest slot, 13, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DkplayerActivityBottomLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the parent's parameters are in name order. For
        // example, bottomContainer is slot 1 but the next parameter, bottomProgress, is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root is kept in its own field because the parent class declares no field for the
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every view field is stored, so the rebind it requests
        // never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
