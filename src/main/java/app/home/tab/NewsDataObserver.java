/*
 * Observes news results for a HomeTabFragment, and both branches cast the value to CommonUiBean.
 * Kind 0 treats the value as the pinned-news response. It clears the fragment's newsList and fills
 * it with the pinned items, each marked with flags for a compact display. It then requests the
 * regular page for the refresh layout's current index and the tab title. Any other kind passes the
 * page result to the fragment's handleData, with a NewsLoadAction for loaded data and a
 * NoDataCallback for the empty case.
 */
package app.home.tab;

import androidx.lifecycle.Observer;

import com.drake.brv.PageRefreshLayout;
import com.hrm.module_home.bean.HomeNewsBean;
import com.hrm.module_support.bean.CommonUiBean;
import com.hrm.module_support.bean.SdbResponseList;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Kind 0 handles the pinned news and then requests the page; any other kind handles the page itself.
 */
public final class NewsDataObserver implements Observer {
    public final int kind;

    public final HomeTabFragment owner;

    public final PageRefreshLayout refreshLayout;

    public NewsDataObserver(HomeTabFragment owner, PageRefreshLayout refreshLayout, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeTabFragment homeTabFragment = this.owner;
                PageRefreshLayout pageRefreshLayout = this.refreshLayout;
                CommonUiBean it = (CommonUiBean) value;
                Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(pageRefreshLayout, "$this_apply");
                // Only an errorMsg of exactly "Success" counts as success. The page request
                // follows either way, so a failed pinned request still loads the list, without pinned items.
                homeTabFragment.newsList.clear();
                if (Intrinsics.areEqual(it.getErrorMsg(), "Success")) {
                    Collection collection = ((SdbResponseList) it.getData()).getPageData();
                    boolean empty = collection == null || collection.isEmpty();
                    // An empty or missing pinned list leaves newsList empty.
                    if (!empty) {
                        homeTabFragment.newsList.addAll(((SdbResponseList) it.getData()).getPageData());
                        int index = 0;
                        for (Object item : homeTabFragment.newsList) {
                            // index counts items from 0; the negative check fires only if that
                            // counter overflows past Integer.MAX_VALUE.
                            int position = index++;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            HomeNewsBean mHomeNewsBean = (HomeNewsBean) item;
                            // Each pinned item is set to hide its picture, use a single line and
                            // show its top flag, which separates it from the regular page items.
                            mHomeNewsBean.setHidePic(true);
                            mHomeNewsBean.setSingleLine(true);
                            mHomeNewsBean.setShowTop(true);
                        }
                    }
                    // The page index comes from the refresh layout and the channel from the tab
                    // title, so the request fetches the page the layout is currently on.
                    homeTabFragment.getMViewModel().getHomeNewsData(pageRefreshLayout.getIndex(), homeTabFragment.title);
                } else {
                    homeTabFragment.getMViewModel().getHomeNewsData(pageRefreshLayout.getIndex(), homeTabFragment.title);
                }
                return;
            }
            default: {
                HomeTabFragment homeTabFragment = this.owner;
                PageRefreshLayout pageRefreshLayout = this.refreshLayout;
                CommonUiBean it = (CommonUiBean) value;
                Intrinsics.checkNotNullParameter(homeTabFragment, "this$0");
                Intrinsics.checkNotNullParameter(pageRefreshLayout, "$this_apply");
                // Both callbacks are bound to this fragment and refresh layout, so handleData can
                // update the same list and stop the same refresh.
                homeTabFragment.handleData(new NewsLoadAction(it, pageRefreshLayout, homeTabFragment), new NoDataCallback(homeTabFragment, pageRefreshLayout));
                return;
            }
        }
    }
}
