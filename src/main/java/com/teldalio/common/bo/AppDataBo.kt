/*
 * Holds an app's version string and bundle identifier as one value.
 */
package com.teldalio.common.bo

data class AppDataBo(
        val version: String,
        val bundleId: String
)
