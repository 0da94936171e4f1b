/*
 * Fills the fields of FragmentMyBinding from the views of R.layout.fragment_my. mapBindings
 * collects 18 views into an array, with the root ScrollView in slot 0 and each id in sViewsWithIds
 * at its mapped slot. The constructor then casts each slot into the superclass's parameter
 * positions. All binding state is one dirty-flag word guarded by synchronized(this): invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * variable or observable field is tracked.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 ids take slots 1 to 17, and slot 0 stays for the root, which is why the array
        // size given to mapBindings is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.tv_autograph, 7);
        sViewsWithIds.put(R.id.cv_donation, 8);
        sViewsWithIds.put(R.id.tv_donate, 9);
        sViewsWithIds.put(R.id.dtv_my, 10);
        sViewsWithIds.put(R.id.dtv_coin_shop, 11);
        sViewsWithIds.put(R.id.dtv_share, 12);
        sViewsWithIds.put(R.id.dtv_favorites, 13);
        sViewsWithIds.put(R.id.dtv_records, 14);
        sViewsWithIds.put(R.id.dtv_money, 15);
        sViewsWithIds.put(R.id.dtv_about, 16);
        sViewsWithIds.put(R.id.dtv_set, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the hierarchy under root and places each matching view at its slot
        // in an 18-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example cv_donation
        // maps to 8, so bindings[8] goes first as the CardView, and dtv_about maps to 16, so
        // bindings[16] goes second. A mismatch here gives a field the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[16]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[11]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[13]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[15]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[10]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[14]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[17]
            , (com.ixnoza.drawabletextview.DrawableTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones flag value with 0x1
        // and schedules the first rebind.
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
            // Any set bit counts as pending; after executeBindings the word is 0 and this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored, and true is reported for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view is changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
