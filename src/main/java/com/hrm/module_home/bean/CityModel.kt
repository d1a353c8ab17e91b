package com.hrm.module_home.bean

import app.recycler.item.HoverableItem

/**
 * 城市Model
 */
data class CityModel(
    var Letter: String = "",
    var GroupCityList: List<String> = emptyList()
) {

    /**
     *城市英文首字母
     */
    data class CityLetter(
        val Letter: String,
        override var itemHover: Boolean = true
    ) : HoverableItem

    /**
     *城市信息
     */
    data class City(
        var code: String = "",
        var name: String = "",
        var pinyin: String = "",
        var label: String = ""
    )
}
