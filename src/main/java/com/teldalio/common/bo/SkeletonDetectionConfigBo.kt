/*
 * Mutable detection settings defaulting to peopleCount 1, detectPlicy 0 and isSmooth true.
 */
package com.teldalio.common.bo

data class SkeletonDetectionConfigBo(
    var peopleCount: Int = 1,
    var detectPlicy: Int = 0,
    var isSmooth: Boolean = true
)
