/*
 * Data binding asks this mapper for the binding of an inflated layout. getDataBinder turns the
 * global R.layout id into a local id from 1 to 4, checks the root view's tag against the expected
 * tag and builds the matching binding class. getLayoutId goes the other way, from tag to R.layout
 * id, and convertBrIdToString turns binding ids into names. collectDependencies adds the base
 * adapters mapper so its ids resolve too. All lookup tables are static and are filled once, when
 * their class loads.
 */
package com.hrm.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityLoginBindingImpl;
import databinding.ActivityLoginCodeBindingImpl;
import databinding.ForgotPsdBindingImpl;
import login.databinding.LoginLayoutTitleBindingImpl;

/**
 * Maps the login module's four layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_LOGINACTIVITYFORGOTPSD = 1;

  private static final int LAYOUT_LOGINACTIVITYLOGINCODE = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGINPSD = 3;

  private static final int LAYOUT_LOGINLAYOUTTITLE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_forgot_psd, LAYOUT_LOGINACTIVITYFORGOTPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_code, LAYOUT_LOGINACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login_psd, LAYOUT_LOGINACTIVITYLOGINPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout_title, LAYOUT_LOGINLAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module gives 0 here and falls through to return null, so data
    // binding can ask the other modules' mappers.
    if(localizedLayoutId > 0) {
      // The tag is what the binding generator wrote on the layout's root view; without it the view
      // cannot be matched to a layout, so this throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYFORGOTPSD: {
          // A matching id with any other tag throws instead of returning null, so a view with an
          // unexpected tag never reaches the binding constructor.
          if ("layout/login_activity_forgot_psd_0".equals(tag)) {
            return new ForgotPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forgot_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINCODE: {
          if ("layout/login_activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGINPSD: {
          if ("layout/login_activity_login_psd_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTTITLE: {
          if ("layout/login_layout_title_0".equals(tag)) {
            return new LoginLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For several root views: null or empty input gives null. For these four layouts the first
   * view's tag is checked, but no case builds a binding from several views, so the result is null
   * here too.
   */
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
    }
    return null;
  }

  /**
   * Reverse lookup from tag to layout: a null or unknown tag gives 0, and
   * "layout/login_layout_title_0" gives R.layout.login_layout_title.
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
   * Returns the name of a binding id, or null for any id but 0, since SparseArray.get gives null
   * for a missing key.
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
   * A nested holder class is loaded only on first use, so each table is built on its first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_activity_forgot_psd_0", R.layout.login_activity_forgot_psd);
      sKeys.put("layout/login_activity_login_code_0", R.layout.login_activity_login_code);
      sKeys.put("layout/login_activity_login_psd_0", R.layout.login_activity_login_psd);
      sKeys.put("layout/login_layout_title_0", R.layout.login_layout_title);
    }
  }
}
