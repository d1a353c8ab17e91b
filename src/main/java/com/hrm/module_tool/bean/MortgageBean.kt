/*
 * Keeps the mortgage answer as plain Serializable data so it can travel in an Intent extra. Every
 * property has a default, so Kotlin also emits a no-argument constructor for each class.
 */
package com.hrm.module_tool.bean

import java.io.Serializable

/**
 * The mortgage answer: the request as the server read it, and one result per loan part
 * (business = commercial, social = provident fund).
 */
data class MortgageBean(
    var query: MortgageQuery = MortgageQuery(),
    var businessResult: MortgageResult = MortgageResult(),
    var socialResult: MortgageResult = MortgageResult()
) : Serializable

/**
 * loanType 1 commercial, 2 fund, 3 combined; repayType 1 equal installment, 2 equal principal;
 * houseType 1 first home, 2 second home. Money in 10 000 yuan, rates in percent.
 */
data class MortgageQuery(
    var loanType: Int = 0,
    var repayType: Int = 1,
    var houseType: Int = 1,
    var businessMoney: Double = 0.0,
    var socialMoney: Double = 0.0,
    var businessYears: Int = 0,
    var socialYears: Int = 0,
    var businessRate: Double = 0.0,
    var socialRate: Double = 0.0
) : Serializable

/**
 * Stored inside MortgageBean, so it must stay Serializable for the whole answer to serialize.
 */
data class MortgageResult(
    var firstRepay: Double = 0.0,
    var monthlyDecrease: Double = 0.0,
    var lastRepay: Double = 0.0,
    var interestTotal: Double = 0.0,
    var principalAndInterest: Double = 0.0
) : Serializable
