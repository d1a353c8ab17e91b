/*
 * Registers the home group's only route: loadInto puts one activity-type RouteMeta into the
 * supplied map under its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hrm.module_home.ui.NewsDetailActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the meta records a lowercased path, and calling again
    // replaces the same entry.
    atlas.put("/home/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/home/newsdetailactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
