/*
 * Gives typed access to the views of the standard player controller layout: a DanmakuView, a speed
 * TextView, a lock ImageView and a loading ProgressBar, with a FrameLayout as the root.
 * mapBindings walks the root and puts each view whose id is in sViewsWithIds into its numbered
 * slot. The private constructor then casts those slots into the superclass fields. executeBindings
 * writes nothing to the views, so the dirty flag only records that a rebind was requested and is
 * cleared when one runs. All reads and writes of the flag hold this object's lock.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class DkplayerLayoutStandardControllerBindingImpl extends DkplayerLayoutStandardControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root FrameLayout and these ids fill slots 1 to 4, which is why
        // mapBindings is given 5. A new id would need slot 5 and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.danmakuView, 1);
        sViewsWithIds.put(R.id.tv_long_speed, 2);
        sViewsWithIds.put(R.id.lock, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DkplayerLayoutStandardControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DkplayerLayoutStandardControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 4 (loading) is
        // passed as the ProgressBar before slot 3 (lock) and slot 2 (tv_long_speed).
        super(bindingComponent, root, 0
            , (com.bytedance.danmaku.render.engine.DanmakuView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which replaces the all-ones starting value of
        // mDirtyFlags.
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
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
