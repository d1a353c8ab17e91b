/*
 * Passes LoginClient's login service through on each getService call.
 */
package onekey

import loginapi.LoginApi
import loginapi.LoginClient

object ApiClient {
    fun getService(): LoginApi = LoginClient.service
}
