/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, for
 * the data-binding library. A static table turns each layout resource id into a local index from 1
 * to 23. getDataBinder uses that index to choose a case, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from tag to resource id, through LayoutTagMap. convertBrIdToString reads the
 * two-entry BrIdStrings table, and collectDependencies lists five further mappers; the shown code
 * writes all tables only in their static initializers.
 */
package com.hrm.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mine.databinding.ActivityVersionInfoBindingImpl;
import mine.databinding.FragmentMineBindingImpl;
import mine.databinding.ItemScoreSignViewBindingImpl;
import mine.databinding.FragmentMyNewsBindingImpl;
import mine.databinding.CommentItemBindingImpl;
import mine.databinding.EditBiographyBindingImpl;
import mine.databinding.NewsItemImgBindingImpl;
import mine.databinding.UserInfoBindingImpl;
import mine.databinding.NewsItemNoImgBindingImpl;
import mine.databinding.LoginLayoutBindingImpl;
import mine.databinding.ItemScoreLevelDetailsBindingImpl;
import mine.databinding.ActivityMyGradeBindingImpl;
import mine.databinding.ItemTaskBindingImpl;
import mine.databinding.ActivityMyScoreBindingImpl;
import mine.databinding.MineSignScoreBindingImpl;
import mine.databinding.MineNameEditBindingImpl;
import mine.databinding.MineVersionUpdateBindingImpl;
import mine.databinding.MineNewsMyBindingImpl;
import mine.databinding.MinePhoneEditBindingImpl;
import mine.databinding.MineSettingBindingImpl;
import mine.databinding.ActivityTaskBinding;
import mine.databinding.ItemLayoutUpdateBindingImpl;
import mine.databinding.AccountSecurityBindingImpl;

/**
 * Every layout handled here needs three matching entries: one in layoutIds, one case in
 * getDataBinder and one in LayoutTagMap. Adding a layout to only some of them makes a lookup
 * return null or 0, or throw on a valid tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are layout resource ids and values are the local case numbers 1 to 23; zero is never
    * stored, so zero can mean "not this module's layout".
    */
   public static final SparseIntArray layoutIds;

   static {
      // The capacity of 23 matches the number of entries put below, so the array does not grow
      // while it is filled.
      SparseIntArray ids = new SparseIntArray(23);
      layoutIds = ids;
      // The numbers follow the alphabetical order of the layout names and must agree with the case
      // labels in getDataBinder, for example 12 for the setting layout and case 12.
      ids.put(mine.R.layout.mine_item_layout_update, 1);
      ids.put(mine.R.layout.mine_item_score_sign_view, 2);
      ids.put(mine.R.layout.mine_layout_activity_account_security, 3);
      ids.put(mine.R.layout.mine_layout_activity_biography_edit, 4);
      ids.put(mine.R.layout.mine_layout_activity_edit_profile, 5);
      ids.put(mine.R.layout.mine_layout_activity_email_edit, 6);
      ids.put(mine.R.layout.mine_layout_activity_my_grade, 7);
      ids.put(mine.R.layout.mine_layout_activity_my_score, 8);
      ids.put(mine.R.layout.mine_layout_activity_name_edit, 9);
      ids.put(mine.R.layout.mine_layout_activity_news_my, 10);
      ids.put(mine.R.layout.mine_layout_activity_phone_edit, 11);
      ids.put(mine.R.layout.mine_layout_activity_setting, 12);
      ids.put(mine.R.layout.mine_layout_activity_task, 13);
      ids.put(mine.R.layout.mine_layout_activity_version_info, 14);
      ids.put(mine.R.layout.mine_layout_fragment_mine, 15);
      ids.put(mine.R.layout.mine_layout_fragment_my_news, 16);
      ids.put(mine.R.layout.mine_layout_item_my_news_pl, 17);
      ids.put(mine.R.layout.mine_layout_item_my_shc_img, 18);
      ids.put(mine.R.layout.mine_layout_item_my_shc_no_img, 19);
      ids.put(mine.R.layout.mine_layout_item_score_level_details_view, 20);
      ids.put(mine.R.layout.mine_layout_item_task_view, 21);
      ids.put(mine.R.layout.mine_layout_score_sign_view, 22);
      ids.put(mine.R.layout.mine_layout_version_update, 23);
   }

   /**
    * The shown method only builds a fresh list, so each call creates five new mapper instances.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The list holds the base adapters mapper, then the mappers of the brv library and of the
      // login, share and support modules, in that order.
      ArrayList<DataBinderMapper> list = new ArrayList<>(5);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new com.drake.brv.DataBinderMapperImpl());
      list.add(new com.hrm.module_login.DataBinderMapperImpl());
      list.add(new com.hrm.module_share.DataBinderMapperImpl());
      list.add(new com.hrm.module_support.DataBinderMapperImpl());
      return list;
   }

   /**
    * Returns the name stored for a binding-resource id, such as "_all" for 0; any id other than 0
    * or 1 gives null, because SparseArray.get returns null for a missing key.
    */
   @Override
   public String convertBrIdToString(int id) {
      return BrIdStrings.brIdNames.get(id);
   }

   /**
    * Builds the binding for a single root view, or returns null when layoutId is not one of this
    * module's 23 layouts.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an unknown key, so a foreign layout id gives 0 here and
      // skips straight to the final return of null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         // The tag is read as an Object; the string literals below call equals on it, so a
         // non-string tag just fails to match instead of throwing a cast error.
         Object tag = view.getTag();
         if (tag != null) {
            // Worked case: layoutId equal to mine.R.layout.mine_layout_activity_setting maps to
            // 12, case 12 accepts only the tag "layout/mine_layout_activity_setting_0" and returns
            // a MineSettingBindingImpl.
            switch (localizedLayoutId) {
               case 1:
                  // Only the exact tag with the _0 suffix is accepted; any other tag, even one for
                  // a different layout of this module, ends in the exception below.
                  if ("layout/mine_item_layout_update_0".equals(tag)) {
                     return new ItemLayoutUpdateBindingImpl(component, view);
                  }

                  // The message names the layout the id pointed to and shows the tag actually
                  // found, so a layout id passed with the wrong view can be told apart from an
                  // untagged view.
                  StringBuilder message = new StringBuilder();
                  message.append("The tag for mine_item_layout_update is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               // Cases 2 to 23 repeat the same accept-or-throw pattern, each with its own tag
               // string and binding class.
               case 2:
                  if ("layout/mine_item_score_sign_view_0".equals(tag)) {
                     return new ItemScoreSignViewBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_item_score_sign_view is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 3:
                  if ("layout/mine_layout_activity_account_security_0".equals(tag)) {
                     return new AccountSecurityBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_account_security is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 4:
                  if ("layout/mine_layout_activity_biography_edit_0".equals(tag)) {
                     return new EditBiographyBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_biography_edit is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 5:
                  if ("layout/mine_layout_activity_edit_profile_0".equals(tag)) {
                     return new UserInfoBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_edit_profile is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 6:
                  if ("layout/mine_layout_activity_email_edit_0".equals(tag)) {
                     return new LoginLayoutBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_email_edit is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 7:
                  if ("layout/mine_layout_activity_my_grade_0".equals(tag)) {
                     return new ActivityMyGradeBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_my_grade is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 8:
                  if ("layout/mine_layout_activity_my_score_0".equals(tag)) {
                     return new ActivityMyScoreBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_my_score is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 9:
                  if ("layout/mine_layout_activity_name_edit_0".equals(tag)) {
                     return new MineNameEditBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_name_edit is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 10:
                  if ("layout/mine_layout_activity_news_my_0".equals(tag)) {
                     return new MineNewsMyBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_news_my is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 11:
                  if ("layout/mine_layout_activity_phone_edit_0".equals(tag)) {
                     return new MinePhoneEditBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_phone_edit is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 12:
                  if ("layout/mine_layout_activity_setting_0".equals(tag)) {
                     return new MineSettingBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_setting is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 13:
                  if ("layout/mine_layout_activity_task_0".equals(tag)) {
                     return new ActivityTaskBinding(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_task is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 14:
                  if ("layout/mine_layout_activity_version_info_0".equals(tag)) {
                     return new ActivityVersionInfoBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_activity_version_info is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 15:
                  if ("layout/mine_layout_fragment_mine_0".equals(tag)) {
                     return new FragmentMineBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_fragment_mine is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 16:
                  if ("layout/mine_layout_fragment_my_news_0".equals(tag)) {
                     return new FragmentMyNewsBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_fragment_my_news is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 17:
                  if ("layout/mine_layout_item_my_news_pl_0".equals(tag)) {
                     return new CommentItemBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_item_my_news_pl is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 18:
                  if ("layout/mine_layout_item_my_shc_img_0".equals(tag)) {
                     return new NewsItemImgBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_item_my_shc_img is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 19:
                  if ("layout/mine_layout_item_my_shc_no_img_0".equals(tag)) {
                     return new NewsItemNoImgBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_item_my_shc_no_img is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 20:
                  if ("layout/mine_layout_item_score_level_details_view_0".equals(tag)) {
                     return new ItemScoreLevelDetailsBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_item_score_level_details_view is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 21:
                  if ("layout/mine_layout_item_task_view_0".equals(tag)) {
                     return new ItemTaskBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_item_task_view is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 22:
                  if ("layout/mine_layout_score_sign_view_0".equals(tag)) {
                     return new MineSignScoreBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_score_sign_view is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 23:
                  if ("layout/mine_layout_version_update_0".equals(tag)) {
                     return new MineVersionUpdateBindingImpl(component, view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for mine_layout_version_update is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               // Reached only if layoutIds held an index outside 1 to 23, which the static table
               // never does; control then leaves the switch and null is returned.
               default:
            }
         } else {
            // A known layout whose root view has no tag fails hard, unlike a foreign layout, which
            // quietly yields null.
            throw new RuntimeException("view must have a tag");
         }
      }

      // Null here means no binding was built, either because the layout is not listed in layoutIds
      // or because of the unreachable default case.
      return null;
   }

   /**
    * Resolves a root-view tag to its layout resource id, using 0 to mean "unknown".
    */
   @Override
   public int getLayoutId(String tag) {
      // A null tag is answered before the map lookup and gives 0, the same result as a tag that is
      // not in the map.
      if (tag == null) {
         return 0;
      } else {
         // The lookup uses the whole tag string, so "layout/mine_layout_fragment_mine_0" resolves
         // but the name without the prefix and _0 suffix does not.
         Integer layoutId = DataBinderMapperImpl.LayoutTagMap.tagToLayoutId.get(tag);
         int result;
         // The boxed Integer is null for a missing key, so it is checked before unboxing to avoid
         // a NullPointerException.
         if (layoutId != null) {
            result = layoutId;
         } else {
            result = 0;
         }

         return result;
      }
   }

   /**
    * Handles layouts made of several root views; the shown code never builds a binding here, it
    * returns null or throws.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Throws only when all four conditions hold: a non-null, non-empty array, a layout of this
      // module and no tag on the first view. Example: an empty array returns null even for a known
      // layout.
      if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         // Null is returned also for a known layout whose first view has a tag, since no
         // multi-view binding is constructed.
         return null;
      }
   }

   /**
    * Holds the id-to-name table read by convertBrIdToString; it is filled once, when the nested
    * class is first used.
    */
   public static class BrIdStrings {
      public static final SparseArray<String> brIdNames;

      static {
         // Two slots for the two names put below; the raw SparseArray type is assigned to the
         // typed field without a cast check.
         SparseArray names = new SparseArray(2);
         brIdNames = names;
         // Id 0 is stored as "_all" and id 1 as "sdb"; no other ids have names.
         names.put(0, "_all");
         names.put(1, "sdb");
      }
   }

   /**
    * The inverse of the tag checks in getDataBinder: each tag accepted there maps here to the
    * resource id that selects its case.
    */
   public static class LayoutTagMap {
      public static final HashMap<String, Integer> tagToLayoutId;

      static {
         // Sized for the 23 tags below; a HashMap with this initial capacity may still resize
         // before all 23 are in, which changes nothing but speed.
         HashMap tags = new HashMap<>(23);
         tagToLayoutId = tags;
         // Each tag is "layout/" plus the layout name plus "_0", the same string getDataBinder
         // compares against, so changing one side alone breaks the round trip from tag to layout
         // id to binding.
         tags.put("layout/mine_item_layout_update_0", mine.R.layout.mine_item_layout_update);
         tags.put("layout/mine_item_score_sign_view_0", mine.R.layout.mine_item_score_sign_view);
         tags.put("layout/mine_layout_activity_account_security_0", mine.R.layout.mine_layout_activity_account_security);
         tags.put("layout/mine_layout_activity_biography_edit_0", mine.R.layout.mine_layout_activity_biography_edit);
         tags.put("layout/mine_layout_activity_edit_profile_0", mine.R.layout.mine_layout_activity_edit_profile);
         tags.put("layout/mine_layout_activity_email_edit_0", mine.R.layout.mine_layout_activity_email_edit);
         tags.put("layout/mine_layout_activity_my_grade_0", mine.R.layout.mine_layout_activity_my_grade);
         tags.put("layout/mine_layout_activity_my_score_0", mine.R.layout.mine_layout_activity_my_score);
         tags.put("layout/mine_layout_activity_name_edit_0", mine.R.layout.mine_layout_activity_name_edit);
         tags.put("layout/mine_layout_activity_news_my_0", mine.R.layout.mine_layout_activity_news_my);
         tags.put("layout/mine_layout_activity_phone_edit_0", mine.R.layout.mine_layout_activity_phone_edit);
         tags.put("layout/mine_layout_activity_setting_0", mine.R.layout.mine_layout_activity_setting);
         tags.put("layout/mine_layout_activity_task_0", mine.R.layout.mine_layout_activity_task);
         tags.put("layout/mine_layout_activity_version_info_0", mine.R.layout.mine_layout_activity_version_info);
         tags.put("layout/mine_layout_fragment_mine_0", mine.R.layout.mine_layout_fragment_mine);
         tags.put("layout/mine_layout_fragment_my_news_0", mine.R.layout.mine_layout_fragment_my_news);
         tags.put("layout/mine_layout_item_my_news_pl_0", mine.R.layout.mine_layout_item_my_news_pl);
         tags.put("layout/mine_layout_item_my_shc_img_0", mine.R.layout.mine_layout_item_my_shc_img);
         tags.put("layout/mine_layout_item_my_shc_no_img_0", mine.R.layout.mine_layout_item_my_shc_no_img);
         tags.put("layout/mine_layout_item_score_level_details_view_0", mine.R.layout.mine_layout_item_score_level_details_view);
         tags.put("layout/mine_layout_item_task_view_0", mine.R.layout.mine_layout_item_task_view);
         tags.put("layout/mine_layout_score_sign_view_0", mine.R.layout.mine_layout_score_sign_view);
         tags.put("layout/mine_layout_version_update_0", mine.R.layout.mine_layout_version_update);
      }
   }
}
