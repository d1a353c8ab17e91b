/*
 * Follows the same scheme as the other modules' mappers. A global R.layout id becomes a local id
 * from 1 to 7, the root view's tag must equal the expected "layout/<name>_0" string, and then the
 * matching binding class is built. Tags map back to R.layout ids, and binding ids 0 and 1 map back
 * to _all and sdb. The binding classes come from several packages, but each one is chosen only by
 * its layout. collectDependencies adds the base adapters mapper so its ids resolve as well.
 */
package com.hrm.module_support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.hrm.module_home.databinding.ActivityHomeMessageDetailBindingImpl;

import databinding.ActivityNotifyTbsScanBindingImpl;
import databinding.ActivityWebBindingImpl;
import databinding.TitleBarBindingImpl;
import homebinding.ActivityHomeMessageSettingBindingImpl;
import o5.ActivityNewsDetailBindingImpl;
import supportbinding.LayoutTitleWebBindingImpl;

/**
 * Resolves bindings for the support module's layouts: the web screen with its title bar, the
 * plain title bar, the message screens and the older screens' layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1: INTERNAL_LAYOUT_ID_LOOKUP.get gives 0 for a layout it does not hold, and
   * 0 must mean none.
   */
  private static final int LAYOUT_ACTIVITYWEB = 1;

  private static final int LAYOUT_LAYOUTTITLEWEB = 2;

  private static final int LAYOUT_TITLEBAR = 3;

  private static final int LAYOUT_ACTIVITYNOTIFYTBSSCAN = 4;

  private static final int LAYOUT_ACTIVITYHOMEMESSAGESETTING = 5;

  private static final int LAYOUT_ACTIVITYHOMEMESSAGEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 7;

  /**
   * Capacity 7, one slot per layout below. A layout added here also needs its own case in
   * getDataBinder and its own tag in InnerLayoutIdLookup, or it resolves in one direction but not
   * the other.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_web, LAYOUT_LAYOUTTITLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_tbs_scan, LAYOUT_ACTIVITYNOTIFYTBSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_message_setting, LAYOUT_ACTIVITYHOMEMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_message_detail, LAYOUT_ACTIVITYHOMEMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not from this module; the method then returns null so data binding
    // can try the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is the name the generator wrote on the layout's root; a view without it cannot be
      // matched, so this throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          // Example: R.layout.activity_web maps to local id 1, and only a root tagged
          // "layout/activity_web_0" yields ActivityWebBindingImpl; any other tag throws
          // IllegalArgumentException.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEWEB: {
          if ("layout/layout_title_web_0".equals(tag)) {
            return new LayoutTitleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYTBSSCAN: {
          if ("layout/activity_notify_tbs_scan_0".equals(tag)) {
            return new ActivityNotifyTbsScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_tbs_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMESSAGESETTING: {
          if ("layout/activity_home_message_setting_0".equals(tag)) {
            return new ActivityHomeMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_message_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMESSAGEDETAIL: {
          if ("layout/activity_home_message_detail_0".equals(tag)) {
            return new ActivityHomeMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root lookup: every input, empty or not, gives null, since none of these layouts is built
   * from several views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * A null or unknown tag gives 0; "layout/title_bar_0" gives R.layout.title_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all", id 1 gives "sdb" and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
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
   * Loaded only on first use, so the table is built at the first name lookup; its two entries must
   * match the ids in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "sdb");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/layout_title_web_0", R.layout.layout_title_web);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
      sKeys.put("layout/activity_notify_tbs_scan_0", R.layout.activity_notify_tbs_scan);
      sKeys.put("layout/activity_home_message_setting_0", R.layout.activity_home_message_setting);
      sKeys.put("layout/activity_home_message_detail_0", R.layout.activity_home_message_detail);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
    }
  }
}
