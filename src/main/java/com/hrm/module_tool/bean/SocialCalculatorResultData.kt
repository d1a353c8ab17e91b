package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * One row of the social insurance result: the insurance, what the person and the company pay,
 * their sum, and how each pay is made up ("(base×rate%)").
 */
data class SocialCalculatorResultData(
    var type: String = "",
    var personPay: String = "",
    var companyPay: String = "",
    var total: String = "",
    var personTip: String = "",
    var enterTip: String = ""
) : Serializable
