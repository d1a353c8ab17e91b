/*
 * Holds one exchange order record, with goods ids, name, type, Integral count, picture, remark and
 * times; it is Serializable, so it can travel in intent extras.
 */
package com.hrm.module_mine.bean

import java.io.Serializable

data class ScoreExRecordListData(
    val OrderId: String,
    val GoodsId: String,
    val GoodsName: String,
    val GoodsType: Int,
    val Integral: Int,
    val PictureUrl: String,
    val Remark: String,
    val ExchangeTime: String,
    val OperateTime: String
):Serializable
