/*
 * Creates the LoginApi service once, on first use, and hands every caller that same instance.
 */
package loginapi

import app.network.interceptor.NetworkManager

object LoginClient {
    val service: LoginApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkManager.INSTANCE.getService(LoginApi::class.java, "https://api.backend.example/")
    }
}

fun getService(): LoginApi = LoginClient.service
