package com.hrm.module_home.bean

import com.drake.brv.item.ItemHover
import com.google.gson.annotations.SerializedName

/**
 * 城市Model
 */
data class CityModel(
    @SerializedName("Letter") var letter: String = "",
    @SerializedName("GroupCityList") var groupCityList: List<String> = emptyList()
) {

    /**
     *城市英文首字母
     */
    data class CityLetter(
        val Letter: String,
        override var itemHover: Boolean = true
    ) : ItemHover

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
