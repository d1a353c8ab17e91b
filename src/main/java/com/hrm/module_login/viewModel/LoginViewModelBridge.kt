// TEMPORARY bridge for branch detail only (delete at merge): the login branch brings the real
// com.hrm.module_login.viewModel.LoginViewModel into the build; HomeViewModel extends it. Here
// quickLogin goes where the real one goes on this machine (no carrier network): the SMS-code login.
package com.hrm.module_login.viewModel

import com.alibaba.android.arouter.launcher.ARouter
import com.hrm.module_support.http.BaseViewModel

open class LoginViewModel : BaseViewModel() {
    fun quickLogin() {
        ARouter.getInstance().build("/login/LoginCodeActivity").navigation()
    }
}
