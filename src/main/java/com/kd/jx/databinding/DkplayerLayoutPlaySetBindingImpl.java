/*
 * Concrete binding for the player settings layout: it maps twenty-five views with ids plus the
 * root into a twenty-six-slot array, then casts each slot into the parent's constructor. Unlike
 * the dialog and bottom-bar bindings, the root is itself a declared field, flMain, so no extra
 * root field is kept. The layout has no variables, so rebinding only clears the dirty flag and
 * never writes to a view.
 */
package com.kd.jx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kd.jx.R;

@SuppressWarnings("unchecked")
public class DkplayerLayoutPlaySetBindingImpl extends DkplayerLayoutPlaySetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 25 in the order listed, and slot 0 is the root. For example,
        // R.id.sb_danmaku_line is slot 19, and the constructor later passes bindings[19] as
        // sbDanmakuLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_speed, 1);
        sViewsWithIds.put(R.id.rv_speed, 2);
        sViewsWithIds.put(R.id.sv_play_set, 3);
        sViewsWithIds.put(R.id.ll_window_size, 4);
        sViewsWithIds.put(R.id.tv_window_size, 5);
        sViewsWithIds.put(R.id.ll_long_speed, 6);
        sViewsWithIds.put(R.id.tv_long_speed, 7);
        sViewsWithIds.put(R.id.ll_bottom_bar, 8);
        sViewsWithIds.put(R.id.sc_bottom_bar, 9);
        sViewsWithIds.put(R.id.ll_auto_swap, 10);
        sViewsWithIds.put(R.id.sc_auto_swap, 11);
        sViewsWithIds.put(R.id.ll_select_works, 12);
        sViewsWithIds.put(R.id.rv_select_works, 13);
        sViewsWithIds.put(R.id.ll_danmaku, 14);
        sViewsWithIds.put(R.id.sb_danmaku_size, 15);
        sViewsWithIds.put(R.id.tv_danmaku_size_value, 16);
        sViewsWithIds.put(R.id.sb_danmaku_speed, 17);
        sViewsWithIds.put(R.id.tv_danmaku_speed_value, 18);
        sViewsWithIds.put(R.id.sb_danmaku_line, 19);
        sViewsWithIds.put(R.id.tv_danmaku_line_value, 20);
        sViewsWithIds.put(R.id.sb_danmaku_margin_top, 21);
        sViewsWithIds.put(R.id.tv_danmaku_margin_top_value, 22);
        sViewsWithIds.put(R.id.sb_danmaku_line_space, 23);
        sViewsWithIds.put(R.id.tv_danmaku_line_space_value, 24);
        sViewsWithIds.put(R.id.tv_default, 25);
    }

    public DkplayerLayoutPlaySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the largest slot, 25, plus one, so that every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DkplayerLayoutPlaySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed as flMain. The other slots are read in the
        // parent's alphabetical parameter order, for example slot 10 first as llAutoSwap.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root tag is cleared through flMain because that field holds the root view here.
        this.flMain.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it requests sees a complete binding.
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
     * Accepts any id and returns true without storing a value, since the layout has no variables.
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
