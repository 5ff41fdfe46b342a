/*
 * Empty type with no fields or behaviour.
 */
package com.teldalio.mitangtv.data.bo.pay

class VipOrderBo
