// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces): a pick in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
