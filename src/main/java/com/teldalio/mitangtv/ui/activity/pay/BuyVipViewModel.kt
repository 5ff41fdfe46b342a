package com.teldalio.mitangtv.ui.activity.pay

import com.teldalio.common.base.BaseViewModel
import unnamed.BaseView

/**
 * Adds nothing to BaseViewModel. It only supplies the type returned by getViewModelClass.
 */
class BuyVipViewModel : BaseViewModel<BaseView>()
