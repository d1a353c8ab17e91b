package com.hrm.module_support.bean

/**
 * The three message switches, 1 on and 0 off.
 */
data class MessageSettingEntity(
    var isReply: Int,
    var isLike: Int,
    var isSystem: Int
)
