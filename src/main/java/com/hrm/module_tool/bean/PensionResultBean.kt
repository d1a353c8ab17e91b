package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * The pension answer: totalAmount is the monthly pension at retirement, the sum of the basic and
 * the personal account pension.
 */
data class PensionResultBean(
    var totalAmount: Double = 0.0,
    var basicPension: Double = 0.0,
    var personalPension: Double = 0.0,
    var accountBalance: Double = 0.0,
    var payMonths: Int = 0,
    var paidYears: Int = 0,
    var retireAverageSalary: Double = 0.0,
    var retireSalary: Double = 0.0,
    var replacementRate: Double = 0.0
) : Serializable
