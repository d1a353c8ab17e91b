package com.hrm.module_mine.bean

/**
 * One log entry. AddDate and OperateType are kept as raw strings and are not parsed.
 */
data class UserGraderLogData(
        var Level: Int,              //等级
        var Points: Int,            //积分
        var EmpiricalValue: Int,     //经验值
        var AddDate: String,         //日期
        var OperateType: String     //操作行为
)
