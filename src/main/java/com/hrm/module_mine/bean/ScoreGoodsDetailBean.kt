/*
 * Pairs one goods detail record with its mutable list of pictures.
 */
package com.hrm.module_mine.bean

data class ScoreGoodsDetailBean(
    var data: ScoreGoodsDetailData,
    var list : MutableList<ScoreGoodsDetailPicData>
)
