/*
 * Carries an optional URL as a navigation parameter.
 */
package com.teldalio.mitangtv.data.bo.nav

data class ParamUrlBo(val url:String?)
