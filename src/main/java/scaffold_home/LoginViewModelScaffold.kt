// SCAFFOLD for the home branch only (delete at merge): the login branch brings the real
// com.hrm.module_login.viewModel.LoginViewModel into the build; HomeViewModel extends it.
package com.hrm.module_login.viewModel

import com.hrm.module_support.http.BaseViewModel

open class LoginViewModel : BaseViewModel()
