/*
 * Holds the shared OkHttpClient in a lazily created, synchronized singleton and builds Retrofit
 * services on it with Gson conversion. The first interceptor may rewrite the scheme, host and port
 * of each request, then adds the token header. ResponseDecodeInterceptor is added after it, so it
 * receives the already rewritten request.
 */
package app.network.interceptor

import com.hrm.module_support.base.BaseApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.SpUtil
import java.util.concurrent.TimeUnit

/**
 * The app's one HTTP client. Every service is built on it: the stored login token goes with each
 * request, and ResponseDecodeInterceptor turns failures into ApiException. When the system
 * property `sdb.server` names a server (e.g. http://127.0.0.1:8089), every request goes there,
 * keeping its path and query.
 */
class NetworkManager private constructor() {

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(Interceptor { chain ->
            var request = chain.request()
            val server = System.getProperty("sdb.server")
            if (!server.isNullOrBlank()) {
                // toHttpUrl throws IllegalArgumentException for a value that is not an http or
                // https URL, so the call fails.
                val target = server.toHttpUrl()
                request = request.newBuilder().url(
                    request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
                ).build()
            }
            // The token is read on every request, so a token saved later applies without
            // rebuilding the client. With no application instance, no header is added.
            val token = BaseApplication.instance?.let { SpUtil.getSP(it, "token") }
            if (!token.isNullOrBlank()) {
                request = request.newBuilder().header("token", token).build()
            }
            chain.proceed(request)
        })
        .addInterceptor(ResponseDecodeInterceptor())
        .build()

    /**
     * A new Retrofit is built on each call; Retrofit rejects a baseUrl that does not end in "/".
     */
    fun <T> getService(service: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)

    companion object {
        val INSTANCE: NetworkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkManager() }
    }
}
