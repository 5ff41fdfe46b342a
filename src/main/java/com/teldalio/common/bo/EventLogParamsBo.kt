/*
 * Event log parameters; every field is optional, and level defaults to 9.
 */
package com.teldalio.common.bo

data class EventLogParamsBo(
        val name: String? = null,// 自定义事件名称
        val eventId: String? = null,// 预定义事件Id
        val level: Int = 9,// 日志打印等级
        val attributes: HashMap<String, Any>? = null
)
