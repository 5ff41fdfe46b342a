/*
 * Holds a single Long identifier, skprId, with no parceling code.
 */
package com.teldalio.mitangtv.data.bo.skit

data class SkitPlaySeriesReportBo(val skprId:Long)
