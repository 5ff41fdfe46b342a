/*
 * Builds the personal-center screen: avatar, nickname, ID, VIP status, wallet balance, and a menu
 * that opens other screens and configured web pages. initView attaches every click handler once,
 * and observeViewModel subscribes to login state, wallet balance and VIP status, so the header is
 * redrawn whenever one of them changes. onStart redraws VIP and balance from the stored values,
 * and onResume sets the analytics page name, reports the tab entry and shows or hides the pay
 * entries according to app settings. onPause clears the page name again.
 */
package com.teldalio.mitangtv.ui.mine

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.viewModels
import com.teldalio.common.base.BaseLayoutFragment
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.sp.AppSettingSp
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.FragmentMineBinding
import com.teldalio.mitangtv.ui.activity.account.LoginActivity
import com.teldalio.mitangtv.ui.activity.mine.AboutActivity
import com.teldalio.mitangtv.ui.activity.mine.MyOrderActivity
import com.teldalio.mitangtv.ui.activity.mine.MyPurchasedVideosActivity
import com.teldalio.mitangtv.ui.activity.mine.RecommendSettingActivity
import com.teldalio.mitangtv.ui.activity.mine.SettingAccountActivity
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletActivity
import com.teldalio.mitangtv.ui.teenmode.TeenModeActivity
import kotlinx.coroutines.runBlocking
import unnamed.AnalyticsManager as AnalyticsTracker
import unnamed.ClipboardHelper
import unnamed.LoginManager
import unnamed.AnalyticsManager as PageNameProvider
import unnamed.SchemeRouter
import unnamed.ScrollBarHelper
import unnamed.TheaterBrowseTasksHelper
import unnamed.gone
import unnamed.loadAvatar
import unnamed.openUrl
import unnamed.setDrawables
import unnamed.setQuickClickListener as setOnQuickClickListener
import unnamed.setVisibleIf
import unnamed.visible

/**
 * Fragment: 我的
 */
class MineFragment: BaseLayoutFragment() {
    /**
     * The first access inflates the layout, and createExtraView hands its root to the base class,
     * so every handler below works on that same view tree.
     */
    private val binding: FragmentMineBinding by lazy {
        FragmentMineBinding.inflate(layoutInflater)
    }

    private val viewModel: MineViewModel by viewModels()

    override fun createExtraView(): View {
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        setContainerBackground(ColorDrawable(resources.getColor(R.color.app_background_color)))
        ScrollBarHelper.attach(activity, binding.scrollView)

        binding.loginTv.setOnQuickClickListener {
            LoginActivity.start(hostActivity)
        }

        binding.balanceText.setOnQuickClickListener {
            // The VIP and recharge entries pass the same source label that onResume sets as the
            // page name.
            PayPageActivity.startVip(requireActivity(), UmPayParamBo("个人中心"))
            AnalyticsTracker.trackButtonClick("开通会员入口")
        }

        binding.menuItem5.setOnQuickClickListener {
            PayPageActivity.startRecharge(requireActivity(), UmPayParamBo("个人中心"))
            AnalyticsTracker.trackButtonClick("充值看点入口")
        }

        binding.footerLayout.setOnQuickClickListener {
            MyWalletActivity.start(requireActivity())
        }

        binding.menuItem11.setOnQuickClickListener {
            MyOrderActivity.start(requireActivity())
        }

        binding.menuItem4.setOnQuickClickListener {
            MyPurchasedVideosActivity.start(requireActivity())
        }

        binding.menuItem6.setOnQuickClickListener {
            // If there is no app config, or it has no contact URL, the tap does nothing.
            AppSettingSp.getAppConf()?.contactServiceUrl?.let {
                openUrl(it)
            }
        }

        binding.settingItemAccountSafe.setOnQuickClickListener {
            SettingAccountActivity.start(hostActivity)
        }

        binding.menuItem1.setOnQuickClickListener {
            AboutActivity.start(hostActivity)
        }

        binding.menuItem12.setOnQuickClickListener {
            SchemeRouter.openRegisterPolicy()
        }
        binding.menuItem7.setOnQuickClickListener {
            SchemeRouter.openPrivacyPolicy()
        }

        binding.menuItem9.setOnQuickClickListener {
            TeenModeActivity.start(hostActivity)
        }

        binding.menuItem8.setOnQuickClickListener {
            RecommendSettingActivity.start(hostActivity)
        }

        binding.menuItem10.setOnQuickClickListener {
            // This return leaves only the click lambda, so a missing authority URL makes the tap a
            // no-op.
            val url = AppSettingSp.getAppConf()?.authorityUrl ?: return@setOnQuickClickListener
            openUrl(url)
        }

        binding.childProtectItem.setOnQuickClickListener {
            val url = AppSettingSp.getAppConf()?.childProtectUrl ?: return@setOnQuickClickListener
            openUrl(url)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission triggers a full header redraw from stored data; the emitted value itself
        // is ignored.
        LoginManager.loginStateObservable.observe(this) {
            updateLoginInfo()
        }

        WalletSp.walletBalanceObserver(this) {
            updateBalanceText()
        }
        MeVipStatusSp.meVipObserver(this) {
            updateVipUi()
        }
    }

    /**
     * The VIP state is read from MeVipStatusSp at call time, so this works the same from the
     * observer and from onStart. VIP users get the formatted expiry time, the VIP-open label and a
     * badge on the right of the name. For non-VIP users, right = 0 removes that badge.
     */
    private fun updateVipUi() {
        if (MeVipStatusSp.isVip()) {
            binding.logoutText.text = hostActivity.resources.getString(R.string.vip_expire_time, MeVipStatusSp.getData().stopTimeText)
            binding.balanceText.setText(R.string.Vip_Xb_Open)
            binding.nameText.setDrawables(right = R.drawable.bg_v_small)
        } else {
            binding.logoutText.setText(R.string.just_not_vip)
            binding.balanceText.setText(R.string.vip_title)
            binding.nameText.setDrawables(right = 0)
        }
    }

    private fun updateBalanceText() {
        // The wallet balance text is written into versionText.
        binding.versionText.text = WalletSp.getData().balanceText
    }

    /**
     * Puts the header into guest state: the login entry is shown, account safety is hidden, the
     * avatar gets an empty source, and a fixed placeholder ID is displayed.
     */
    private fun showLoggedOutUi() {
        binding.loginTv.visible()
        binding.settingItemAccountSafe.gone()
        binding.picImage.loadAvatar("")
        binding.nameText.text = "游客"
        binding.nameText.setDrawables(right = 0)
        binding.userIdText.text = "ID:00000001 复制"
        // An empty handler replaces any copy handler set while logged in, so tapping the
        // placeholder ID copies nothing.
        binding.userIdText.setOnQuickClickListener {
        }
    }

    /**
     * Three outcomes: logged in with stored user info shows that profile, logged in without stored
     * info falls back to guest state, and logged out shows guest state.
     */
    private fun updateLoginInfo() {
        if (LoginManager.isLoggedIn()) {
            binding.loginTv.gone()
            binding.settingItemAccountSafe.visible()

            val userInfo = UserInfoSp.getUserInfo()
            userInfo?.let { info ->
                if (info.tourist.isYes()) {
                    binding.loginTv.visible()
                }
                binding.picImage.loadAvatar(info.avatar)
                binding.nameText.text = info.nickname
                binding.userIdText.text = "ID:" + info.idNum + " 复制"

                // The lambda captures this call's info, so the copied ID always matches the one on
                // screen until the next update replaces the listener.
                binding.userIdText.setOnQuickClickListener {
                    ClipboardHelper.copy(info.idNum, "已复制")
                }
            } ?: run {
                runBlocking {
                    showLoggedOutUi()
                }
            }
        } else {
            showLoggedOutUi()
        }
    }

    private fun updatePayEntryVisibility() {
        // Both pay entries are re-evaluated from settings on every resume, so a change to those
        // settings shows once the tab becomes visible again.
        binding.vipCard.setVisibleIf(AppSettingSp.isPayVipEnable())
        binding.rechargeLayout.setVisibleIf(AppSettingSp.isPayRechargeEnable())
    }

    override fun onPause() {
        super.onPause()
        PageNameProvider.clearPageName()
    }

    override fun onResume() {
        super.onResume()
        PageNameProvider.setPageName("个人中心")
        TheaterBrowseTasksHelper.onTabPageEntered(this)
        updatePayEntryVisibility()
    }

    override fun onStart() {
        super.onStart()
        updateVipUi()
        updateBalanceText()
    }
}
