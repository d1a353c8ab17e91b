package com.hrm.module_login.bean

import com.google.gson.annotations.SerializedName

/**
 * The answer of the token check: whether the stored token is still valid, and its replacement.
 */
data class ValidateTokenInfo(
    @SerializedName("Token") val token: String?,
    @SerializedName("UserId") val userId: Long,
    @SerializedName("IsValid") val isValid: Boolean,
    @SerializedName("ExpireTime") val expireTime: String?
)
