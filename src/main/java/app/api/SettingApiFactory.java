/*
 * Builds the SettingApi service through NetworkManager with the shared base URL, as a
 * zero-argument function that SettingClient's lazy holder calls once.
 */
package app.api;

import app.network.interceptor.NetworkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingApiFactory extends Lambda<SettingApi> implements Function0<SettingApi> {
    public static final SettingApiFactory INSTANCE = new SettingApiFactory();

    public SettingApiFactory() {
        super(0);
    }

    @Override
    public final SettingApi invoke() {
        return NetworkManager.Companion.getINSTANCE().getService(SettingApi.class, "https://api.backend.example/");
    }
}
