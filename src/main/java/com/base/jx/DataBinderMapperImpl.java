/*
 * Turns the base module's two binding layouts into their binding classes and back. getDataBinder
 * maps a layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root tag for
 * that layout and builds the matching binding. Ids the module does not own give null. Reverse
 * lookups come from two holder classes, and collectDependencies adds the base adapters' mapper.
 */
package com.base.jx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.jx.databinding.DialogListTextBindingImpl;
import com.base.jx.databinding.DialogLoadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding mapper for the base module's layouts (dialog_list_text, dialog_load). The app's
 * mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGLISTTEXT = 1;

  private static final int LAYOUT_DIALOGLOAD = 2;

  /**
   * SparseIntArray.get gives 0 for a missing key, so the constants start at 1 and callers test for
   * a value above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.jx.R.layout.dialog_list_text, LAYOUT_DIALOGLISTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.jx.R.layout.dialog_load, LAYOUT_DIALOGLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag throws here, and a tag for another layout throws
      // IllegalArgumentException in the matching case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLISTTEXT: {
          if ("layout/dialog_list_text_0".equals(tag)) {
            return new DialogListTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOAD: {
          if ("layout/dialog_load_0".equals(tag)) {
            return new DialogLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known id passes the tag check and still returns null; a null
      // or empty array returns null before any lookup.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example "layout/dialog_load_0" gives R.layout.dialog_load, and a null or unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is present, and SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are holder classes: each map is filled on the first use of its class, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_list_text_0", com.base.jx.R.layout.dialog_list_text);
      sKeys.put("layout/dialog_load_0", com.base.jx.R.layout.dialog_load);
    }
  }
}
