package com.teldalio.common.base.list

import com.teldalio.common.bo.HttpListBo

/**
 * Activity基类
 */
abstract class SimpleBaseMnListActivity<E : Any> : BaseMnListActivity<E, HttpListBo<E>>()
