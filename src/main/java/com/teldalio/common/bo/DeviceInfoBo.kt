/*
 * Device snapshot of model, system, storage, memory and root status; only cpuUsage is
 * reassignable.
 */
package com.teldalio.common.bo

data class DeviceInfoBo(
        val model: String,// 手机品牌型号
        val system: String,
        val freeSize: Long,// 磁盘剩余可用存储空间
        val usedMemory: Long,
        val availableMemory: Long,// 当前可用内存
        var cpuUsage: Float,
        val isRoot: Boolean// 是否root
)
