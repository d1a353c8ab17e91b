package app.home;

import w9.Lazy;
import w9.LazyKt;
import w9.LazyThreadSafetyMode;

public final class SearchApiHolder {
    /**
     * Created lazily once. SYNCHRONIZED ensures racing first calls get the same instance.
     */
    public static final Lazy<SearchApi> apiService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SearchApiFactory.INSTANCE);

    public static final SearchApi getSearchApi() {
        return apiService.getValue();
    }
}
