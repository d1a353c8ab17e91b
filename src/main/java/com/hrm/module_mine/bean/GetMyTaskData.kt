/*
 * Splits the user's tasks into one-time novice tasks and daily tasks.
 */
package com.hrm.module_mine.bean

/**
 * With no SerializedName, Gson matches the JSON keys OnceTask and EveryDayTask by exact property
 * name.
 */
data class GetMyTaskData(
        var OnceTask : List<TaskData>,//新手任务
        var EveryDayTask : List<TaskData> //每日任务
)
