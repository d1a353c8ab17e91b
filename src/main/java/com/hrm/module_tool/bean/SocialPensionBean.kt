package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * The social insurance answer: one detail row per insurance (the housing fund, when paid, is the
 * last row) and the totals.
 */
data class SocialPensionBean(
    var city: String = "",
    var insurePayDetail: List<InsurePayDetail> = ArrayList(),
    var socialPayTotal: Double = 0.0,
    var personPayTotal: Double = 0.0,
    var entPayTotal: Double = 0.0,
    var insurePayTotal: Double = 0.0,
    var housePayTotal: Double = 0.0
) : Serializable

/**
 * Percentages are fractions (0.08 is 8%).
 */
data class InsurePayDetail(
    var insureanceType: String = "",
    var personPay: Double = 0.0,
    var companyPay: Double = 0.0,
    var insureBase: Double = 0.0,
    var personPercent: Double = 0.0,
    var entPercent: Double = 0.0
) : Serializable
