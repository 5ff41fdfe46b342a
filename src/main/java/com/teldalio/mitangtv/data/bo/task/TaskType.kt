/*
 * Integer codes for each kind of task entry. All are distinct, with zero as unknown and the header
 * alone negative.
 */
package com.teldalio.mitangtv.data.bo.task

/**
 * Codes 9 and 10 both concern watching ads: 9 is for the title entry and 10 is for each item, per
 * their comments.
 */
object TaskType {

    /** 未知 */
    const val TASK_TYPE_UNKNOWN = 0

    /** 公告 */
    const val TASK_TYPE_NOTICE = 1

    /** 绑定手机 */
    const val TASK_TYPE_BIND = 2

    /** 看广告 */
    const val TASK_TYPE_WATCH_AD = 3

    /** 追剧 */
    const val TASK_TYPE_THEATER = 4

    /** 追剧进阶 */
    const val TASK_TYPE_CHASING = 5

    /** 分享APP */
    const val TASK_TYPE_SHARE_APP = 6

    /** 身份验证 */
    const val TASK_TYPE_PLAY = 7

    /** 金币充值 */
    const val TASK_TYPE_RECHARGE = 8

    /** 看广告_标题 */
    const val TASK_TYPE_CHECK = 9

    /** 看广告_item */
    const val TASK_TYPE_WATCH = 10

    /** 转盘 */
    const val TASK_TYPE_LOTTERY = 11

    /** 邀请码 */
    const val TASK_TYPE_INVITE= 12

    /** 新手任务 */
    const val TASK_TYPE_SUB_NEW = 13

    /** 常规任务 */
    const val TASK_TYPE_SUB_COMMON = 14

    /** 头部数据 */
    const val TASK_TYPE_HEADER = -1
}
