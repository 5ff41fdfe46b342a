/*
 * Account and security screen showing the phone number, binding states, account deletion state and
 * a logout action. The deletion rows follow DelAccountManager.delAccount through an observer. The
 * account rows are filled from MeAccountInfoSp on creation and again when its update callback
 * fires. Logout sends the user to LoginActivity and closes this screen.
 */
package com.teldalio.mitangtv.ui.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.DelAccountBo
import com.teldalio.mitangtv.data.bo.MeAccountInfoBo
import com.teldalio.mitangtv.data.sp.MeAccountInfoSp
import com.teldalio.mitangtv.databinding.ActivitySettingAccountLayoutBinding
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import unnamed.AccountApi
import unnamed.DelAccountManager
import unnamed.LoginManager
import unnamed.Logger
import unnamed.ResultCallback
import unnamed.ActivityStyler
import unnamed.gone
import unnamed.httpRequest
import unnamed.showListDialog
import unnamed.setQuickClickListener as quickClick
import unnamed.visible

class SettingAccountActivity : BaseLayoutActivity() {
    override fun getPageName() = "\u8d26\u53f7\u4e0e\u5b89\u5168"

    /**
     * The layout is inflated on the first read of binding, normally from createContentView, and
     * that instance is reused afterwards.
     */
    private val bindingLazy = lazy {
        ActivitySettingAccountLayoutBinding.inflate(layoutInflater)
    }
    private val binding: ActivitySettingAccountLayoutBinding by bindingLazy

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        DelAccountManager.delAccount.observe(this) { bo ->
            updateDelAccountStatus(bo)
        }
        // The current value is applied directly so the rows are right at once, without waiting for
        // the observer to fire; a null value shows the deletion entry and hides the recall layout.
        updateDelAccountStatus(DelAccountManager.delAccount.value)
    }

    override fun setupViews() {
        setTitle(R.string.setting_account)
        ActivityStyler.apply(this)
        binding.rowOne.quickClick {
            DelAccountApplyActivity.start(this)
        }
        binding.rowFour.quickClick {
            showLogoutDialog()
        }
        binding.secondText.quickClick {
            DelAccountManager.cancelApply()
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // Fields are first filled from the stored values, then re-read when the update finishes.
        // The callback ignores result and reads MeAccountInfoSp again, even when result is null.
        refreshAccountInfo()
        MeAccountInfoSp.updateMeAccountInfo(object : ResultCallback<MeAccountInfoBo> {
            override fun onResult(result: MeAccountInfoBo?) {
                refreshAccountInfo()
            }
        })
    }

    private fun refreshAccountInfo() {
        binding.thirdText.text = MeAccountInfoSp.mobile
        binding.lastText.setText(
            if (MeAccountInfoSp.isWechatBind) R.string.bind else R.string.unbind
        )
        binding.firstText.setText(
            if (MeAccountInfoSp.isAppleBind) R.string.bind else R.string.unbind
        )
    }

    /**
     * A successful application or a deleted account hides both rows. An application in progress
     * shows only the recall layout. Null or any other state shows only the deletion entry. The
     * success and deleted check comes first, so it wins over isApplying when both are true.
     */
    private fun updateDelAccountStatus(bo: DelAccountBo?) {
        val recallLayout = binding.delAccountRecallLayout
        val delAccountContainer = binding.settingItemDelAccountContainer
        // A null state is logged as -1.
        Logger.d("updateDelAccountStatus: ${bo?.status ?: -1}")
        // The recall layout is shown only while a deletion request is pending
        when {
            bo == null -> {
                recallLayout.gone()
                delAccountContainer.visible()
            }
            bo.isApplySuccess || bo.isAccountDeleted -> {
                recallLayout.gone()
                delAccountContainer.gone()
            }
            bo.isApplying -> {
                recallLayout.visible()
                delAccountContainer.gone()
            }
            else -> {
                recallLayout.gone()
                delAccountContainer.visible()
            }
        }
    }

    private fun showLogoutDialog() {
        showListDialog {
            setTitleRes(R.string.quit_dialog_title)
            addWarnItemRes(R.string.do_quit) {
                doSignout()
            }
        }
    }

    /**
     * Both callbacks call logout, so the local session is cleared and the login screen opens even
     * when the server signout request fails.
     */
    private fun doSignout() {
        httpRequest<HttpResult<Any>>({
            loader {
                AccountApi.signout()
            }
            successCallback {
                logout()
            }
            errorCallback {
                logout()
            }
        }, true)
    }

    /**
     * Login state is cleared before LoginActivity starts, and finish removes this screen so back
     * navigation cannot return to it after signing out.
     */
    private fun logout() {
        LoginManager.logout()
        LoginActivity.start(this)
        finish()
    }

    companion object {
        fun start(context: Context) {
            // Tourists have no account to manage, so they are sent to login instead
            if (LoginManager.isTourist()) {
                LoginActivity.start(context)
                return
            }
            context.startActivity(Intent(context, SettingAccountActivity::class.java))
        }
    }
}
