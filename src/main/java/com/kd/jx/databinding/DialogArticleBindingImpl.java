/*
 * Gives a concrete binding for a dialog layout whose root is a LinearLayout, exposing three seek
 * bars, their text views, four frame layouts and a text view with id button. The static table maps
 * each view id to a slot, mapBindings fills an array of those slots from root, and the private
 * constructor casts each slot into the parent's fields. A single dirty flag, guarded by
 * synchronizing on this, tracks whether a rebind is pending; with no variables or observed fields,
 * a rebind only clears it.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kd.jx.R;

public class DialogArticleBindingImpl extends DialogArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids use 1 to 11, and each number must match the index
        // the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fontSizeOfSeek, 1);
        sViewsWithIds.put(R.id.fontSizeOfText, 2);
        sViewsWithIds.put(R.id.lineSpacingSeek, 3);
        sViewsWithIds.put(R.id.lineSpacingText, 4);
        sViewsWithIds.put(R.id.spaceBetweenWordsSeek, 5);
        sViewsWithIds.put(R.id.spaceBetweenWordsText, 6);
        sViewsWithIds.put(R.id.night, 7);
        sViewsWithIds.put(R.id.white, 8);
        sViewsWithIds.put(R.id.yellow, 9);
        sViewsWithIds.put(R.id.green, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the array: the root in slot 0 plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; arguments follow the parent's parameter order, so
        // slot 11 goes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first requested rebind runs executeBindings.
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
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
