package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * An insured type (household registration) and the account number its base range is asked by.
 */
data class SocialTypeData(var typeName: String = "", var accountNo: String = "") : Serializable
