package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * The social insurance base range of one insured type, with the rates of each insurance.
 */
data class SocialRangeBean(
    var cityName: String = "",
    var typeName: String = "",
    var accountNo: String = "",
    var basicLowerLimit: Double = 0.0,
    var basicUpperLimit: Double = 0.0,
    var insureList: List<InsurePayDetail> = ArrayList()
) : Serializable
