// TEMPORARY BRIDGE (branch mine only): LoginViewModel.kt is the login developer's and not in this
// branch. quickLogin here does what the one-key stand-in ends in: the SMS-code login route.
// Drop this file at merge.
package com.hrm.module_login.viewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.hrm.module_support.http.BaseViewModel

open class LoginViewModel : BaseViewModel() {
    fun quickLogin() {
        ARouter.getInstance().build("/login/LoginCodeActivity").withInt("login", 1).navigation()
    }
}
