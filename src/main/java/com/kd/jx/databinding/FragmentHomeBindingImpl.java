/*
 * Gives typed access to the home screen's views: a verse TextView, a top background ImageView,
 * eight DrawableTextView entries, two LinearLayout rows and a root FrameLayout. The first
 * constructor runs mapBindings over the root to fill a 13-slot array. The private constructor
 * casts each slot to its view type and hands it to the superclass. Because executeBindings changes
 * no view, the single dirty bit only tracks whether a rebind has been requested since the last
 * run. invalidateAll sets that bit and executeBindings clears it, each under the object's lock.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from this table and slot 0 is the root, giving the 13 passed to
        // mapBindings. A new id would take slot 13 and would need that count raised to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_verse, 1);
        sViewsWithIds.put(R.id.atTopOfBackground, 2);
        sViewsWithIds.put(R.id.dtv_music, 3);
        sViewsWithIds.put(R.id.dtv_article, 4);
        sViewsWithIds.put(R.id.dtv_wallpaper, 5);
        sViewsWithIds.put(R.id.dtv_live, 6);
        sViewsWithIds.put(R.id.dtv_movie, 7);
        sViewsWithIds.put(R.id.dtv_analysis, 8);
        sViewsWithIds.put(R.id.dtv_tool, 9);
        sViewsWithIds.put(R.id.dtv_resource, 10);
        sViewsWithIds.put(R.id.ll_zhiHu, 11);
        sViewsWithIds.put(R.id.ll_xpc, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the slot numbers jump. For example,
        // atTopOfBackground (slot 2) comes first, then dtv_analysis (slot 8), then dtv_article
        // (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[8]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[4]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[6]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[7]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[3]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[10]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[9]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared first. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set, and it overwrites the all-ones initial value.
                // requestRebind is called after the lock is released.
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
        // Reports every variable id as set and stores nothing.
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
            // Only resets the flag, so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
