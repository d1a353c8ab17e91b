package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * A city's insured types and its housing fund ratios with their base range.
 */
data class SocialHouseBean(
    var cityName: String = "",
    var socialTypes: List<SocialTypeData> = ArrayList(),
    var houseRanges: List<HouseRangeData> = ArrayList()
) : Serializable
