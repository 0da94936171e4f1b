/*
 * Attaches the views of the layout behind FragmentMoviePlayDetailBinding to that class's fields.
 * The constructor has mapBindings collect 17 views into an array, using sViewsWithIds to find the
 * slot for each view id, and passes those slots to the superclass. All binding state is one
 * dirty-flag word guarded by synchronized(this): invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. No variable or
 * observable field is tracked, so a rebind writes no view.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class FragmentMoviePlayDetailBindingImpl extends FragmentMoviePlayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so the 16 ids here take slots 1 to 16, and the
        // count of 17 given to mapBindings is those 16 plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_details, 2);
        sViewsWithIds.put(R.id.dtv_throw_screen, 3);
        sViewsWithIds.put(R.id.dtv_problem, 4);
        sViewsWithIds.put(R.id.dtv_collection, 5);
        sViewsWithIds.put(R.id.dtv_other, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.ll_expand, 8);
        sViewsWithIds.put(R.id.ll_sort, 9);
        sViewsWithIds.put(R.id.iv_sort, 10);
        sViewsWithIds.put(R.id.tv_sort, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.dtv_like, 13);
        sViewsWithIds.put(R.id.rv_like, 14);
        sViewsWithIds.put(R.id.dtv_comment, 15);
        sViewsWithIds.put(R.id.rv_comment, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMoviePlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 17-element array, with the root at
        // index 0 and each view whose id is in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMoviePlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot of the view the superclass keeps in that argument
        // position; for example R.id.dtv_collection maps to 5, so bindings[5] goes first as a
        // DrawableTextView. If sViewsWithIds changes without this list, a field gets the wrong
        // view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[5]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[15]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[13]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[6]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[4]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so the all-ones mDirtyFlags value is
        // replaced by 0x1 and a first rebind is requested.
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
