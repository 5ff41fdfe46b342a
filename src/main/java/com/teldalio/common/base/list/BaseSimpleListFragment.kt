package com.teldalio.common.base.list

import com.teldalio.common.bo.HttpListBo

/**
 * Fragment基类
 *
 * E: 单个数据的数据类型
 * VM BaseListViewModel
 */
abstract class BaseSimpleListFragment<E, VM : BaseListViewModel<E, HttpListBo<E>>> : BaseListFragment<E, HttpListBo<E>, VM>()
