/*
 * Wraps one ArticelResultData page under the single articelResult property.
 */
package com.hrm.module_home.bean

data class ArticelResult(val articelResult: ArticelResultData)
