package com.teldalio.common.base.list

import com.teldalio.common.bo.HttpListBo

/**
 * ListBaseViewModel通用基类
 */
abstract class BaseSimpleListViewModel<E> : BaseListViewModel<E, HttpListBo<E>>()
