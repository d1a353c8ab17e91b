package com.hrm.module_login.bean

import com.google.gson.annotations.SerializedName

/**
 * The answer of AppVerifyAndRefreshToken: a fresh token for the same account.
 */
data class ValidateTokenInfo(
    @SerializedName("Token") var token: String? = null,
    @SerializedName("UserId") var userId: Int = 0,
    @SerializedName("IsValid") var isValid: Boolean = false,
    @SerializedName("ExpireTime") var expireTime: String? = null
)
