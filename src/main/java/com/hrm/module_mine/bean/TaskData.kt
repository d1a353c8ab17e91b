package com.hrm.module_mine.bean

/**
 * IsPrize is an Int flag while IsDone is a Boolean; keep each type as declared.
 */
data class TaskData(
        var Id : Int,//主键
        var Code : String,//任务代码
        var Name : String,//任务名称
        var Count : Int,//完成次数
        var Amount : Int,//完成次数目标
        var AwardEmpirical : Int,//奖励经验值
        var AwardPoint : Int, //奖励友点
        var IsPrize : Int,//是否获得过奖励
        var IsDone : Boolean//是否完成任务
)
