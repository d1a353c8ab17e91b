/*
 * Supplies the HomeApi service: each invoke asks the shared NetworkManager to build HomeApi
 * against the news base URL, and INSTANCE is the one reusable supplier object.
 */
package app.home;

import app.network.interceptor.NetworkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// ---------- Retrofit 与 Service 单例封装 ----------
public final class ApiServiceFactory extends Lambda<HomeApi> implements Function0<HomeApi> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final HomeApi invoke() {
        return NetworkManager.Companion.getINSTANCE().getService(HomeApi.class, "https://news.example/");
    }

    public ApiServiceFactory() {
        // Passes arity 0 to the Kotlin Lambda base, matching the no-argument Function0 contract of
        // invoke.
        super(0);
    }
}
