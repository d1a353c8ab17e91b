package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * The income tax answer. Amounts in yuan; tax_rate is text such as "10%".
 */
data class GetSalaryBean(
    var pay_taxes: Double = 0.0,
    var tax_rate: String = "",
    var deduction: Double = 0.0,
    var pay_taxes_total: Double = 0.0,
    var pay_taxes_months: Double = 0.0,
    var take_home_salary: Double = 0.0,
    var monthly: Double = 0.0,
    var taxes: Double = 0.0
) : Serializable
