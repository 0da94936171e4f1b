/*
 * Fills ItemAboutBinding from a layout whose root view is itself the DrawableTextView. No ids need
 * mapping, so mapBindings returns a one-slot array holding only the root. The constructor passes
 * that root as dtvText, and dirty-flag handling follows the usual invalidateAll, executeBindings
 * and hasPendingBindings cycle.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAboutBindingImpl extends ItemAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view used is the root, which always takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so dtvText and the binding's root view are the same object.
        super(bindingComponent, root, 0
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[0]
            );
        // The tag is cleared on dtvText because it is the root view.
        this.dtvText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x1 and requests the first rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the dirty flags are reset; the view is not written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
