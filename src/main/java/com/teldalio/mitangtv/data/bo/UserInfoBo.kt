package com.teldalio.mitangtv.data.bo

/**
 * 用户信息的业务实体
 */
data class UserInfoBo(
    val userId: Long = 0,
    val idNum: String = "",
    var nickname: String = "",
    var signature: String = "",
    var avatar: String = "",
    var birthday: Long = 0,
    var gender: GenderEnum = GenderEnum.UNKNOW,
    var cover: String? = "",
    var logout: YesOrNoEnum = YesOrNoEnum.YES,
    var finish: YesOrNoEnum = YesOrNoEnum.NO,                   // 是否完善
    var tourist: YesOrNoEnum = YesOrNoEnum.YES,                 // isTourist : 是否游客
    var lastActiveTime: Long = 0,
    var registerTime: Long = 0
)
