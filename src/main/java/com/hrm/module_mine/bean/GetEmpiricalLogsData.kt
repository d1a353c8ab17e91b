/*
 * Gson-mapped snapshot of a user's experience: today's growth, the current level's bounds, the
 * level itself and the user's log entries.
 */
package com.hrm.module_mine.bean

import com.google.gson.annotations.SerializedName
import com.hrm.module_support.bean.SdbResponseList

/**
 * userLogs holds UserGraderLogData items inside the SdbResponseList wrapper rather than a plain
 * list.
 */
data class GetEmpiricalLogsData(
        @SerializedName("GrowthToday") var growthToday : Int,//今日成长值
        @SerializedName("EmpiricalValMin") var empiricalValMin : Int,//当前等级最小的经验
        @SerializedName("EmpiricalValue") var empiricalValue : Int,//用户累计经验
        @SerializedName("UpgradeValue") var upgradeValue : Int,//升级经验
        @SerializedName("Level") var level : Int,//等级
        @SerializedName("Title") var title : String,//等级名称
        @SerializedName("UserLogs") var userLogs : SdbResponseList<UserGraderLogData>
)
