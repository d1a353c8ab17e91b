/*
 * Builds the ScoreApi service through NetworkManager, as a zero-argument function that ScoreClient
 * hands to its lazy holder.
 */
package app.api;

import app.network.interceptor.NetworkManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScoreApiFactory extends Lambda<ScoreApi> implements Function0<ScoreApi> {
    public static final ScoreApiFactory INSTANCE = new ScoreApiFactory();

    public ScoreApiFactory() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final ScoreApi invoke() {
        return NetworkManager.Companion.getINSTANCE().getService(ScoreApi.class, "https://api.backend.example/");
    }
}
