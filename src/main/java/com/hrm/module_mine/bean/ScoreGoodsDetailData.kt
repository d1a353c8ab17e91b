/*
 * Mutable record of one goods item, including its Integral count and enable and delete flags.
 */
package com.hrm.module_mine.bean

data class ScoreGoodsDetailData(
    var GoodsId: String,
    var GoodsName: String,
    var GoodsType: String,
    var GoodsDetail: String,
    var Integral: Int,
    var IsEnable: Boolean,
    var IsDelete: Boolean
)
