package app.home;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiServiceHolder {
    /**
     * Built on the first getService call. SYNCHRONIZED makes racing first calls share one
     * instance.
     */
    public static final Lazy<HomeApi> apiService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApiServiceFactory.INSTANCE);

    public static final HomeApi getService() {
        return apiService.getValue();
    }
}
