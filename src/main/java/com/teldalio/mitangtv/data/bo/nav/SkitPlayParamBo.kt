/*
 * Navigation parameters for skit playback: two keys and an optional continue-play flag.
 */
package com.teldalio.mitangtv.data.bo.nav

data class SkitPlayParamBo(
    val skioKey:String,
    val skssKey:String?,
    val continuePlay:Int?
){
    fun isContinuePlay(): Boolean {
        // Null counts as 0, so only an explicit 1 means continue.
        return continuePlay?:0==1;
    }

}
