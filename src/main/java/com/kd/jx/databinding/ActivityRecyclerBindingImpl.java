/*
 * Wires the views of an activity layout, including an included view_head layout, into the typed
 * fields of ActivityRecyclerBinding. The public constructor runs mapBindings over the inflated
 * tree with the static tables, and the private constructor casts the resulting five-slot array
 * into the superclass fields. Rebinding is driven by mDirtyFlags under the instance lock:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and both also reach the
 * nested viewHead binding so the header stays in step with this one.
 */
package com.kd.jx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class ActivityRecyclerBindingImpl extends ActivityRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the included view_head placed under slot 0, and 2 to
        // 4 the id-mapped views from the table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_head"}, new int[] {1}, new int[] {R.layout.view_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_content, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
    }

    public ActivityRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.kd.jx.databinding.ViewHeadBinding) bindings[1]
            );
        this.llMain.setTag(null);
        // Links viewHead to this binding as its container; invalidateAll below then marks both
        // this binding and the header dirty.
        setContainedBinding(this.viewHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Own flags are checked first under the lock and the header is asked outside it, so a
        // clean parent still reports pending work when only the included layout is dirty.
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
        viewHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so an invalidateAll that arrives during
            // executeBindingsOn sets a fresh bit that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
