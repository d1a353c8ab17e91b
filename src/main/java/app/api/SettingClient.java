/*
 * Holds the single SettingApi instance.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SettingClient {
    public static final Lazy<SettingApi> apiLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SettingApiFactory.INSTANCE);

    /**
     * This field is built when the class loads, so it must stay below apiLazy; above it, apiLazy
     * would still be null.
     */
    public static final SettingApi settingAip = getSettingAip();

    public static final SettingApi getSettingAip() {
        return apiLazy.getValue();
    }
}
