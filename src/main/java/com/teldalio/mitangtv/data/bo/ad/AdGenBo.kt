/*
 * Wraps an ad identifier string so reward ad objects can carry it.
 */
package com.teldalio.mitangtv.data.bo.ad

data class AdGenBo(val adIdStr: String)
