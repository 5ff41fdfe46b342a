package com.teldalio.common.base.list

import com.teldalio.common.bo.HttpListBo

/**
 * Fragment基类Mn版
 */
abstract class SimpleBaseMnListFragment<E : Any> : BaseMnListFragment<E, HttpListBo<E>>()
