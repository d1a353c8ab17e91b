/*
 * Creates ScoreApi on the first getScoreAip call. SYNCHRONIZED makes concurrent first calls share
 * one instance.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ScoreClient {
    public static final Lazy<ScoreApi> apiLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScoreApiFactory.INSTANCE);

    public static final ScoreApi getScoreAip() {
        return apiLazy.getValue();
    }
}
