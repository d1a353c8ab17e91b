/*
 * Builds the UserActivityApi service through NetworkManager, as a zero-argument function that
 * UserActivityClient's lazy holder calls on first access.
 */
package app.api;

import app.network.interceptor.NetworkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserActivityApiFactory extends Lambda<UserActivityApi> implements Function0<UserActivityApi> {
    public static final UserActivityApiFactory INSTANCE = new UserActivityApiFactory();

    public UserActivityApiFactory() {
        super(0);
    }

    @Override
    public final UserActivityApi invoke() {
        // Uses the same base URL as the other service factories in this package.
        return NetworkManager.Companion.getINSTANCE().getService(UserActivityApi.class, "https://api.backend.example/");
    }
}
