/*
 * Pairs a function name with its event-log parameters object.
 */
package com.teldalio.common.bo

data class JsToAndroidEventLogBo(val function: String, val params: EventLogParamsBo)
