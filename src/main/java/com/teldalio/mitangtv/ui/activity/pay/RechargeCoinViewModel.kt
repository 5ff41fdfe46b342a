/*
 * Adds nothing to BaseViewModel; it only gives the recharge fragment its typed view model.
 */
package com.teldalio.mitangtv.ui.activity.pay

import unnamed.BaseView
import com.teldalio.common.base.BaseViewModel

class RechargeCoinViewModel : BaseViewModel<BaseView>() {

}
