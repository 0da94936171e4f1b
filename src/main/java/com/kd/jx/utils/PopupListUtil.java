/*
 * Shows a list of strings in a popup window that drops down below a given view. The constructor
 * inflates the popup layout, connects its RecyclerView to a MyAdapter holding the list, and sizes
 * the window to fit its content. Callers then call show with an anchor view, and dismiss to hide
 * it. They can also fetch the adapter to read or change the items.
 */
package com.kd.jx.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kd.jx.R;

import java.util.List;

public class PopupListUtil {
    private PopupWindow popupWindow;
    private MyAdapter myAdapter;

    public PopupListUtil(Context context, List<String> stringList, boolean isFocusable) {
        View inflate = FrameLayout.inflate(context, R.layout.popup_list, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // Each row uses the platform's single-line text layout, whose text1 view convert fills
        // with the string.
        myAdapter = new MyAdapter(android.R.layout.simple_list_item_1, stringList);
        recyclerView.setAdapter(myAdapter);
        popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // When true, the popup window can take focus and receive key input.
        popupWindow.setFocusable(isFocusable);
    }

    public MyAdapter getMyAdapter() {
        return myAdapter;
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String parsing) {
            // The whole string is shown as is, one row per list entry.
            holder.setText(android.R.id.text1, parsing);
        }
    }
}
