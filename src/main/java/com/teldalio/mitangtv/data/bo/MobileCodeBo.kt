package com.teldalio.mitangtv.data.bo

//国家和地区区号
data class MobileCodeBo(
        val code: Int,
        val name: String
)
