/*
 * Holds the single UserActivityApi instance.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UserActivityClient {
    public static final Lazy<UserActivityApi> apiLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserActivityApiFactory.INSTANCE);

    /**
     * This field is set when the class loads, which creates the service at once. It must stay
     * below apiLazy, which is still null until its own initializer runs.
     */
    public static final UserActivityApi service = getService();

    public static final UserActivityApi getService() {
        return apiLazy.getValue();
    }
}
