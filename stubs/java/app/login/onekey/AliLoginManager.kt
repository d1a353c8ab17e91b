/*
 * oneKeyLogin only answers getLoginTokenSuccess with the fixed no-network code; initSdk and
 * quitLoginPage do nothing.
 */
package app.login.onekey

import login.user.LoginListener
import org.json.JSONObject

/**
 * Stand-in for the carrier one-key sign-in service. This machine has no carrier network, so a
 * one-key request reports the service's "no mobile network" result and the caller falls back to
 * the SMS-code login.
 */
class AliLoginManager {
    companion object {
        /** The service's code when the mobile network is off or absent. */
        const val NO_NETWORK_CODE = "600008"

        @JvmStatic
        val INSTANCE: AliLoginManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AliLoginManager() }
    }

    fun initSdk() {
    }

    fun oneKeyLogin(listener: LoginListener) {
        val result = JSONObject()
        result.put("code", NO_NETWORK_CODE)
        result.put("msg", "移动网络未开启")
        listener.getLoginTokenSuccess(result.toString())
    }

    fun quitLoginPage() {
    }
}
