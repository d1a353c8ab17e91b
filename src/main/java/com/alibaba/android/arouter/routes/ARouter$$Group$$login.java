/*
 * Fills the route map that ARouter hands in with the three login activities, all in group login.
 * Keys keep the mixed-case path, while the path stored in each RouteMeta is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hrm.module_login.ui.ForgotPsdActivity;
import com.hrm.module_login.ui.LoginActivity;
import com.hrm.module_login.ui.LoginCodeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry is an ACTIVITY route with no parameter map, so navigation starts the class
    // directly.
    atlas.put("/login/ForgotPsdActivity", RouteMeta.build(RouteType.ACTIVITY, ForgotPsdActivity.class, "/login/forgotpsdactivity", "login", null, -1, -2147483648));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, -2147483648));
    atlas.put("/login/LoginCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class, "/login/logincodeactivity", "login", null, -1, -2147483648));
  }
}
