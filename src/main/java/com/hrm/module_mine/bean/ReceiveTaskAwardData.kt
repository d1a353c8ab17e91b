/*
 * Result of claiming a task award: a success flag, a message and a string payload, matched by
 * property name.
 */
package com.hrm.module_mine.bean

data class ReceiveTaskAwardData(var success: Boolean, var msg: String, var  data: String)
