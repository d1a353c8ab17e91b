/*
 * Fetches the logged-in user's info and verifies and refreshes the stored token, publishing each
 * outcome on its own LiveData as a CommonUiBean. Each method runs its request inside launch and
 * safeApiCall, then maps the SdbResult. On success the payload and status are copied, and on error
 * only httpErrorMsg is copied. Any other result still posts an empty bean.
 */
package com.hrm.module_mine.viewModel

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.hrm.module_support.bean.UserData
import com.hrm.module_login.bean.ValidateTokenInfo
import com.hrm.module_login.viewModel.LoginViewModel
import com.hrm.module_support.base.BaseApplication
import com.hrm.module_support.bean.CommonUiBean
import com.hrm.module_support.bean.SdbResult
import utils.SpUtil

class MineViewModel : LoginViewModel() {

    val mLoginData = MutableLiveData<CommonUiBean<UserData>>()
    val validateTokenInfo = MutableLiveData<CommonUiBean<ValidateTokenInfo>>()

    fun appGetCurrentLoginUserInfo() {
        launch {
            val beginData = CommonUiBean<UserData>()
            val result = safeApiCall {
                ApiClient.getService().appGetCurrentLoginUserInfo()
            }

            when (result) {
                is SdbResult.Success -> {
                    beginData.data = result.data.data
                    beginData.errorMsg = result.data.status
                }
                is SdbResult.Error -> {
                    beginData.errorMsg = result.exception.httpErrorMsg
                }
                else -> {
                }
            }
            // Assigning value instead of calling postValue is allowed by LiveData only on the main
            // thread.
            mLoginData.value = beginData
        }
    }

    fun appVerifyAndRefreshToken() {
        launch {
            val beginData = CommonUiBean<ValidateTokenInfo>()
            val result = safeApiCall {
                // The token is read from shared preferences under "token" each time this runs, not
                // cached.
                ApiClient.getService().appVerifyAndRefreshToken(SpUtil.getSP(BaseApplication.getInstance(), "token"))
            }

            when (result) {
                is SdbResult.Success -> {
                    beginData.data = result.data.data
                    beginData.errorMsg = result.data.status
                }
                is SdbResult.Error -> {
                    beginData.errorMsg = result.exception.httpErrorMsg
                }
                else -> {
                }
            }
            validateTokenInfo.value = beginData
        }
    }
}
