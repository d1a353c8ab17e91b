package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * A housing fund ratio (fractions per side) and the base range it applies to.
 */
data class HouseRangeData(
    var enterprisePercent: Double = 0.0,
    var personPercent: Double = 0.0,
    var basicLowerLimit: Double = 0.0,
    var basicUpperLimit: Double = 0.0
) : Serializable
