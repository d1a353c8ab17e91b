/*
 * Mutable id and URL pair for one picture of a goods item.
 */
package com.hrm.module_mine.bean

data class ScoreGoodsDetailPicData(
    var PictureId: String,
    var PictureUrl: String,
)
