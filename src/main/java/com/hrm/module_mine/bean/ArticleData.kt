package com.hrm.module_mine.bean

/**
 * Property names are capitalized as declared; renaming one changes the key any name-based
 * serializer reads.
 */
data class ArticleData(
        var Title : String,
        var ImgUrl : String,
        var Source : String,
        var HandType: String
)
