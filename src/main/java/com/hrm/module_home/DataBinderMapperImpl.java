package com.hrm.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import home.databinding.NewsDetailBindingImpl;
import home.databinding.ReplyTextItemBindingImpl;
import home.databinding.FragmentCommentDetailBindingImpl;
import home.databinding.CommentItemBindingImpl;
import home.databinding.ReplyDialogItemBindingImpl;

/**
 * Resolves bindings for the home module's layouts. Layouts it does not know give null or 0, so the
 * other module mappers can answer instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray();

  static {
    layoutIds.put(R.layout.home_activity_news_detail, 1);
    layoutIds.put(R.layout.home_item_comment_reply, 2);
    layoutIds.put(R.layout.home_layout_comment_detail, 3);
    layoutIds.put(R.layout.home_layout_item_comment, 4);
    layoutIds.put(R.layout.home_layout_item_reply_dialog, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/home_activity_news_detail_0".equals(tag)) {
            return new NewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_news_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/home_item_comment_reply_0".equals(tag)) {
            return new ReplyTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_item_comment_reply is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/home_layout_comment_detail_0".equals(tag)) {
            return new FragmentCommentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_comment_detail is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/home_layout_item_comment_0".equals(tag)) {
            return new CommentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_comment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/home_layout_item_reply_dialog_0".equals(tag)) {
            return new ReplyDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_item_reply_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "sdb");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      sKeys.put("layout/home_activity_news_detail_0", R.layout.home_activity_news_detail);
      sKeys.put("layout/home_item_comment_reply_0", R.layout.home_item_comment_reply);
      sKeys.put("layout/home_layout_comment_detail_0", R.layout.home_layout_comment_detail);
      sKeys.put("layout/home_layout_item_comment_0", R.layout.home_layout_item_comment);
      sKeys.put("layout/home_layout_item_reply_dialog_0", R.layout.home_layout_item_reply_dialog);
    }
  }
}
