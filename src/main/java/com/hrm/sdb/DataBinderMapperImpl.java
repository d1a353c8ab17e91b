/*
 * Binds this app's own data-binding layouts to their generated binding classes, and resolves tags
 * and binding-variable ids for them. A layout resource id is first mapped through layoutIds to a
 * local number from 1 to 7. getDataBinder then checks the root view's tag and constructs the
 * matching binding, while getLayoutId does the reverse lookup from tag to resource id. Layouts
 * this class does not list get null, leaving them to the mappers returned from
 * collectDependencies.
 */
package com.hrm.sdb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBindingImpl;
import databinding.ActivityNotifyTbsScanBindingImpl;
import databinding.ActivityWelcomeBindingImpl;
import databinding.LayoutSearchHistoryBindingImpl;
import databinding.LayoutSearchHotBindingImpl;
import databinding.LayoutSearchLetterBindingImpl;
import databinding.TitleBarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, which is why 0 is never assigned.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_notify_tbs_scan, 2);
    layoutIds.put(R.layout.activity_welcome, 3);
    layoutIds.put(R.layout.layout_search_history, 4);
    layoutIds.put(R.layout.layout_search_hot, 5);
    layoutIds.put(R.layout.layout_search_letter, 6);
    layoutIds.put(R.layout.title_bar, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, one each for the base adapters library, the BRV library and five feature
    // modules; a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.hrm.module_home.DataBinderMapperImpl());
    result.add(new com.hrm.module_login.DataBinderMapperImpl());
    result.add(new com.hrm.module_mine.DataBinderMapperImpl());
    result.add(new com.hrm.module_share.DataBinderMapperImpl());
    result.add(new com.hrm.module_support.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown layouts give 0 here and fall through to the final null. Example: R.layout.title_bar
    // gives 7, and a root tagged "layout/title_bar_0" then yields a TitleBarBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout, a root view with no tag is an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Any other tag throws
      // IllegalArgumentException, naming the layout and echoing the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/activity_notify_tbs_scan_0".equals(tag)) {
            return new ActivityNotifyTbsScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_notify_tbs_scan is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_welcome is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/layout_search_history_0".equals(tag)) {
            return new LayoutSearchHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_history is invalid. Received: ", tag));
        }
        case  5: {
          if("layout/layout_search_hot_0".equals(tag)) {
            return new LayoutSearchHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_hot is invalid. Received: ", tag));
        }
        case  6: {
          if("layout/layout_search_letter_0".equals(tag)) {
            return new LayoutSearchLetterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_search_letter is invalid. Received: ", tag));
        }
        case  7: {
          if("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for title_bar is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a listed layout this only requires the first view to carry a tag. No case builds a
    // binding from several roots, so every call that doesn't throw returns null, including one
    // with a null or empty array.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for a tag missing from InnerLayoutIdLookup. A match gives
    // the R.layout id, e.g. "layout/activity_main_0" gives R.layout.activity_main.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all" and 1 maps to "sdb"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "sdb");
    }
  }

  /**
   * Inverse of layoutIds keyed by tag: each key is the exact tag string that getDataBinder expects
   * on that layout's root view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notify_tbs_scan_0", R.layout.activity_notify_tbs_scan);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/layout_search_history_0", R.layout.layout_search_history);
      sKeys.put("layout/layout_search_hot_0", R.layout.layout_search_hot);
      sKeys.put("layout/layout_search_letter_0", R.layout.layout_search_letter);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
