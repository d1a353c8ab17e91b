package app.home;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SearchApiHolder {
    /**
     * Created lazily once. SYNCHRONIZED ensures racing first calls get the same instance.
     */
    public static final Lazy<SearchApi> apiService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SearchApiFactory.INSTANCE);

    public static final SearchApi getSearchApi() {
        return apiService.getValue();
    }
}
