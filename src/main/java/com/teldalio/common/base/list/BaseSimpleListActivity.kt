package com.teldalio.common.base.list

import com.teldalio.common.bo.HttpListBo

/**
 * Activity 基类
 *
 * E: 单个数据的数据类型
 * VM BaseListViewModel
 */
abstract class BaseSimpleListActivity<E, VM: BaseListViewModel<E, HttpListBo<E>>>: BaseListActivity<E, HttpListBo<E>, VM>()
