/*
 * Builds the concrete activity_main binding from an inflated tree. mapBindings walks the tree
 * once, putting the root in slot 0 and each view listed in sViewsWithIds in its slot, and the
 * private constructor hands those slots to the parent's final fields. A single long, mDirtyFlags,
 * guarded by synchronized(this), records whether a rebind is pending: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it. No variables or observed fields exist here, so
 * rebinding does nothing beyond resetting the flag.
 */
package com.kd.jx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 11 are filled from here, and
     * slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_notice, 1);
        sViewsWithIds.put(R.id.iv_notice, 2);
        sViewsWithIds.put(R.id.iv_quit, 3);
        sViewsWithIds.put(R.id.viewPage2, 4);
        sViewsWithIds.put(R.id.ll_home, 5);
        sViewsWithIds.put(R.id.lav_home, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.fb_search, 8);
        sViewsWithIds.put(R.id.ll_my, 9);
        sViewsWithIds.put(R.id.lav_my, 10);
        sViewsWithIds.put(R.id.tv_my, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: eleven id-bearing views in slots 1 to 11 plus the root in
        // slot 0. A new entry in sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that view's id: for example fb_search was put at
        // 8, so bindings[8] becomes fbSearch. 0 local fields are declared because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Slot 0 is the root, which this cast requires to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first rebind.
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
        // Reads the flag under the same lock its writers take; a non-zero value means
        // executeBindings has not run since the last invalidation.
        synchronized(this) {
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
        // There are no expressions to evaluate, so a rebind only clears the flag that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
