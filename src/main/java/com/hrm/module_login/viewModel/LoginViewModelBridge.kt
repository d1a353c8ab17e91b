// TEMPORARY BRIDGE (branch score only): LoginViewModel.kt is the login developer's and not in this
// branch. Drop this file at merge.
package com.hrm.module_login.viewModel

import com.hrm.module_support.http.BaseViewModel

open class LoginViewModel : BaseViewModel()
