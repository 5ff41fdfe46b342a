/*
 * Runs a manual round trip: it builds a UserInfoBo, prints the JSON from toJson, then parses a
 * fixed JSON string with the shared Gson instance and prints the resulting gender.
 */
package com.teldalio.mitangtv.data.bo

import com.teldalio.common.utils.gson.GsonUtils

import unnamed.toJson
import unnamed.Logger

fun main(){
    val userInfo = UserInfoBo(
        userId = 1,
        idNum = "908908",
        gender = GenderEnum.MEN
    )
    val jsonStr = userInfo.toJson()
    println(jsonStr)

    // A parse failure is logged together with the input text and yields null, so the gender print
    // below shows null instead of throwing.
    val userInfo3 : UserInfoBo? = try {
        GsonUtils.gson.fromJson(
            "{\"userId\":1,\"idNum\":\"908908\",\"nickname\":\"\",\"signature\":\"\",\"avatar\":\"\",\"birthday\":0,\"gender\":11,\"cover\":\"\",\"logout\":0,\"finish\":0,\"lastActiveTime\":0,\"registerTime\":0}",
            UserInfoBo::class.java
        )
    } catch (error: Throwable) {
        Logger.instance.error("toObj error ${error.message}: " +
                "{\"userId\":1,\"idNum\":\"908908\",\"nickname\":\"\",\"signature\":\"\",\"avatar\":\"\",\"birthday\":0,\"gender\":11,\"cover\":\"\",\"logout\":0,\"finish\":0,\"lastActiveTime\":0,\"registerTime\":0}")
        null
    }
    val gender = userInfo3?.gender
    println(gender)
}
