package com.hrm.module_mine.bean

import com.hrm.module_support.bean.SdbResponseList

/**
 * UserLogs carries the per-entry UserGraderLogData records inside an SdbResponseList wrapper.
 */
data class GetEmpiricalLogsData(
        var GrowthToday : Int,//今日成长值
        var EmpiricalValMin : Int,//当前等级最小的经验
        var EmpiricalValue : Int,//用户累计经验
        var UpgradeValue : Int,//升级经验
        var Level : Int,//等级
        var Title : String,//等级名称
        var UserLogs : SdbResponseList<UserGraderLogData>
)
