package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * One row of the income tax result: a title and its value.
 */
data class IncomeCalculatorResultData(var title: String = "", var value: String = "") : Serializable
