/*
 * Supplies the SearchApi service: each invoke asks the shared NetworkManager for SearchApi built
 * against the lookup base URL, and INSTANCE is the reusable supplier.
 */
package app.home;

import app.network.interceptor.NetworkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchApiFactory extends Lambda<SearchApi> implements Function0<SearchApi> {
    public static final SearchApiFactory INSTANCE = new SearchApiFactory();

    @Override
    public final SearchApi invoke() {
        return NetworkManager.Companion.getINSTANCE().getService(SearchApi.class, "https://lookup.example/");
    }

    public SearchApiFactory() {
        super(0);
    }
}
