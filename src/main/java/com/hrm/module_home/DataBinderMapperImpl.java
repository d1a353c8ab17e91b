/*
 * Maps each layout of the home module to the data binding class that wraps it. The static block
 * registers every layout once, filling two tables: layout id to factory, and root-view tag to
 * layout id. `getDataBinder` looks up the factory by id, checks that the view's tag points back to
 * the same layout, and then builds the binding. `getLayoutId` answers the reverse lookup from tag
 * to id. `collectDependencies` lists the library's base-adapters mapper as a further mapper.
 */
package com.hrm.module_home;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.HomeLayouts;

/**
 * Data binding mapper of the home module: one entry per layout (its tag and the binding it makes).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Matches the two-argument constructor of each generated binding, so the constructor references
   * in the static block fit it.
   */
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * Binding factory for each layout resource id.
   */
  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

  /**
   * Root-view tag to layout id. For example, "layout/home_activity_city_0" maps to
   * R.layout.home_activity_city.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  /**
   * Fills both tables for one layout. The tag is built from the name in the form
   * "layout/<name>_0", so the name must match what the inflated root view carries, or the tag
   * check in `getDataBinder` fails. Registering the same id again replaces the earlier factory.
   */
  private static void add(int layoutId, String name, Factory factory) {
    FACTORIES.put(layoutId, factory);
    TAGS.put("layout/" + name + "_0", layoutId);
  }

  static {
    // Each line pairs a layout with its binding class. The class names do not have to follow the
    // layout names, as in the three_img and city_choice entries.
    add(com.hrm.sdb.R.layout.home_layout_fragment_home, "home_layout_fragment_home", home.databinding.HomeFragmentBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_fragment_tab, "home_layout_fragment_tab", home.databinding.HomeFragmentTabBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_home_no_img, "home_item_home_no_img", home.databinding.HomeItemHomeNoImgBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_home_single_small, "home_item_home_single_small", home.databinding.HomeItemHomeSingleSmallBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_home_single_big, "home_item_home_single_big", home.databinding.HomeItemHomeSingleBigBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_home_three_img, "home_item_home_three_img", home.databinding.HomeItemRvThreeImgBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_home_three, "home_item_home_three", home.databinding.HomeItemHomeThreeBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_home_city_top, "home_item_home_city_top", home.databinding.HomeCityTopItemBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_app_update, "home_layout_app_update", home.databinding.HomeLayoutAppUpdateBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_layout_update, "home_item_layout_update", home.databinding.HomeItemLayoutUpdateBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_all_tab_select, "home_layout_all_tab_select", home.databinding.TabSelectBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_list, "home_item_search_list", home.databinding.HomeItemSearchListBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_city_title, "home_layout_city_title", home.databinding.HomeLayoutCityTitleBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_letter_hover, "home_item_letter_hover", home.databinding.HomeItemLetterHoverBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_fragment_city_choice, "home_fragment_city_choice", home.databinding.CityChoiceBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_fragment_search_city_result, "home_fragment_search_city_result", home.databinding.FragmentSearchCityResultBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_activity_city, "home_activity_city", home.databinding.HomeActivityCityBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_activity_news_detail, "home_activity_news_detail", home.databinding.NewsDetailBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_comment_reply, "home_item_comment_reply", home.databinding.ReplyTextItemBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_comment_detail, "home_layout_comment_detail", home.databinding.FragmentCommentDetailBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_item_comment, "home_layout_item_comment", home.databinding.CommentItemBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_layout_item_reply_dialog, "home_layout_item_reply_dialog", home.databinding.ReplyDialogItemBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_activity_search, "home_activity_search", home.databinding.SearchBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_ing_view, "home_item_search_ing_view", home.databinding.SearchItemBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_result_view, "home_item_search_result_view", home.databinding.SearchResultItemBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_sim_view, "home_item_search_sim_view", home.databinding.SearchSimBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_view, "home_item_search_view", home.databinding.HomeItemSearchViewBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_hot_view, "home_item_search_hot_view", home.databinding.HomeItemSearchHotViewBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_sim_footer_view, "home_item_search_sim_footer_view", home.databinding.HomeItemSearchSimFooterViewBindingImpl::new);
    add(com.hrm.sdb.R.layout.home_item_search_result_img_view, "home_item_search_result_img_view", home.databinding.SearchResultImgItemBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that is not registered gives null, meaning this mapper has no binding for it.
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    // Every registered layout expects a tagged root. An untagged view is treated as an error
    // rather than a miss.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // `Integer.valueOf(...).equals` also covers an unknown or non-String tag, because `TAGS.get`
    // then returns null and the check fails with this exception instead of throwing an NPE.
    if (!Integer.valueOf(layoutId).equals(TAGS.get(tag))) {
      throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not supported here, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only two BR ids are known: 1 is "sdb" and 0 is "_all". Any other id gives null.
    return localId == 1 ? "sdb" : localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds one mapper, the data binding library's base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
