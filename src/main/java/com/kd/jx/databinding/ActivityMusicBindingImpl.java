/*
 * Fills the abstract music screen binding and links it to the binding of its included view_head
 * layout. The constructor collects the views and the included binding in one mapBindings pass,
 * registers viewHead as a contained binding, tags the root, and calls invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * viewHead, so the two behave as one unit. There are no variables here, so this binding's own
 * rebind only clears its dirty flag.
 */
package com.kd.jx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class ActivityMusicBindingImpl extends ActivityMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the mapBindings array size. setIncludes says the root, in slot 0, holds one
        // include tagged view_head, whose binding goes into slot 1 and is built from
        // R.layout.view_head.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"view_head"}, new int[] {1}, new int[] {R.layout.view_head});
        sViewsWithIds = new SparseIntArray();
        // Views that carry ids take slots 2 to 11, after the root and the include.
        sViewsWithIds.put(R.id.dtl_content, 2);
        sViewsWithIds.put(R.id.sr_content, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.fl_load, 5);
        sViewsWithIds.put(R.id.view_play_bottom, 6);
        sViewsWithIds.put(R.id.cv_play_bottom, 7);
        sViewsWithIds.put(R.id.iv_cover, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_music_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's alphabetical parameter order, so cvPlayBottom, from slot 7, comes
        // first. Slot 1 is cast to ViewHeadBinding because that slot holds the include's binding,
        // not a view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.angcyo.tablayout.DslTabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.kd.jx.databinding.ViewHeadBinding) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes viewHead send its rebind requests through this binding, so the two are scheduled
        // together.
        setContainedBinding(this.viewHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full refresh redoes both layouts.
        viewHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in viewHead counts as pending here, even when this binding's own flag is
        // clear.
        if (viewHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes with the same lifecycle.
        viewHead.setLifecycleOwner(lifecycleOwner);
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
        // Runs viewHead's pending bindings in the same pass, after this binding's flag is cleared.
        executeBindingsOn(viewHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
