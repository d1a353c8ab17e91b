package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * One row of the mortgage result: a title and its value.
 */
data class MortgageCalculatorResultData(var title: String = "", var value: String = "") : Serializable
