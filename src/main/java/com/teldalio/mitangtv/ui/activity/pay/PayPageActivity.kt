/*
 * Hosts a purchase screen with up to two pager pages, VIP and coin recharge, and the app settings
 * decide whether each page exists. The companion starters refuse to open the screen in teen mode.
 * Otherwise they pass the starting tab, whether the server's default tab should win, and tracking
 * params as extras. After the pager's first layout, resetPayState shows loading on every page and
 * asks the view model for buy info. The observers then push that data into each fragment and may
 * jump to the server's tab. Payment results arrive on the "order_pay_result" bus and are matched
 * to a page by order id. A matched result refreshes buy info, VIP status or the wallet, and
 * reports analytics.
 */
package com.teldalio.mitangtv.ui.activity.pay

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.teldalio.common.base.BaseLayoutActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.CoinAmountBo
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.pay.VipAmountBo
import com.teldalio.mitangtv.data.sp.AppSettingSp
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.TeenModeSettingSp
import com.teldalio.mitangtv.data.sp.UserInfoSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.databinding.ActivityPayPageLayoutBinding
import unnamed.screenWidth
import unnamed.DensityUtils
import unnamed.DisplayUtils
import unnamed.EventBus
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.OperationResult
import unnamed.PayResultHandler
import unnamed.StatusBarUtils
import unnamed.ToastUtils
import unnamed.UmEventReporter
import unnamed.gone
import unnamed.setQuickClickListener
import unnamed.visible
import unnamed.ResourceUtils

class PayPageActivity : BaseLayoutActivity() {

    companion object {

        /**
         * These values are used both as pager positions and as indexes into fragments. That only
         * lines up when both pages are enabled, so the helpers below check the settings before
         * indexing with them.
         */
        private const val TAB_VIP = 0x00
        private const val TAB_RECHARGE = 0x01

        private const val PARAM_TAB = "param_tab"
        private const val PARAM_UM_PAY_PARAM = "param_um_pay_param"
        private const val PARAM_USE_REMOTE_TAB = "param_use_remote_tab"

        fun startPayPage(
            context: Context,
            tabPosition: Int,
            useRemoteTabPosition: Boolean,
            umPayData: UmPayParamBo
        ) {
            // In teen mode the method shows a toast and returns before any intent is built, so the
            // screen never opens.
            if (TeenModeSettingSp.isTeenMode) {
                ToastUtils.showToastRes(context, R.string.teen_mode_prohibit)
                return
            }
            val intent = Intent(context, PayPageActivity::class.java)
            intent.putExtra(PARAM_TAB, tabPosition)
            intent.putExtra(PARAM_USE_REMOTE_TAB, useRemoteTabPosition)
            intent.putExtra(PARAM_UM_PAY_PARAM, umPayData)
            context.startActivity(intent)
        }

        fun startVip(context: Context, umPayData: UmPayParamBo) =
            startPayPage(context, TAB_VIP, false, umPayData)

        fun startRecharge(context: Context, umPayData: UmPayParamBo) =
            startPayPage(context, TAB_RECHARGE, false, umPayData)

        /** The tab the server chooses (buy info's defaultType). */
        fun start(context: Context, umPayData: UmPayParamBo) = startPayPage(context, TAB_VIP, true, umPayData)

    }

    /**
     * Inflated on first access, which happens when createContentView hands the root to the base
     * class.
     */
    private val binding by lazy {
        ActivityPayPageLayoutBinding.inflate(layoutInflater)
    }

    override fun createContentView(): View = binding.root

    override fun hasToolbar(): Boolean = false

    override fun isHomeAsUpEnabled(): Boolean = false

    override fun getPageName(): String = "付费"

    /**
     * Ordered to match TAB_VIP and TAB_RECHARGE. With only one page enabled, getTabTitleRes picks
     * the entry by which page it is, not by position.
     */
    private val tabTitleResIds = arrayOf(R.string.vip_detail, R.string.recharge)

    /**
     * Filled in setupViews in VIP-then-recharge order, and the adapter reads it directly. So
     * firstOrNull is the VIP page when VIP is enabled, otherwise the recharge page.
     */
    private val fragments = mutableListOf<BasePayBuyFragment<*, *>>()
    private var tabIndex = 0
    /**
     * Read from the intent and passed to every UmEventReporter call. Other classes can read it,
     * but only this activity sets it.
     */
    var umPayParam: UmPayParamBo? = null
        private set
    /**
     * While true, the buy-info observers skip the jump to the server tab and the error display.
     * Every shown path sets it to false.
     */
    private var requesting = false
    /**
     * Defaults to true when the extra is missing. start() passes true; startVip and startRecharge
     * pass false, so the requested tab is kept.
     */
    private var useRemoteTab = true

    private val viewModel by viewModels<PayPageViewModel>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // A missing extra gives 0, the VIP position.
        tabIndex = intent.getIntExtra(PARAM_TAB, 0)
        useRemoteTab = intent.getBooleanExtra(PARAM_USE_REMOTE_TAB, true)
        umPayParam = intent.getParcelableExtra(PARAM_UM_PAY_PARAM)
        binding.viewPager.setCurrentItem(tabIndex, false)
        updateIndicatorMargin(tabIndex)
        // The pages exist only after the pager's first layout, so the buy info is asked for then.
        binding.viewPager.doOnLayout { resetPayState() }
    }

    override fun setupViews() {
        // The status bar height is added to both top margins so the toolbar and the tab area start
        // below the status bar.
        val statusHeight = StatusBarUtils.getStatusBarHeight(this)

        binding.toolbarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = statusHeight
        }

        binding.tabContentLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DensityUtils.dp2px(135) + statusHeight
        }
        binding.coverImage.setQuickClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // A page is added only when its setting is on. With both off the list is empty, the pager
        // has no pages, and updateTabLayoutVisibility hides the tabs.
        if (isVipEnabled()) {
            fragments.add(BuyVipFragment())
        }
        if (isRechargeEnabled()) {
            fragments.add(RechargeCoinFragment())
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Logger.debug("position = $position, positionOffset = $positionOffset")
                // Scrolling interpolates tab text size and indicator position. onPageSelected then
                // snaps the indicator to its final margin.
                updateTabScrollState(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                updateIndicatorMargin(position)
            }
        })

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Returns the existing instance from the list, so the activity keeps direct references
            // to the same fragments the pager shows.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // A limit of 2 keeps both pages alive, so each receives buy info, loading and pay-success
        // calls even when off screen.
        binding.viewPager.offscreenPageLimit = 2

        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.setText(getTabTitleRes(position))
            }
        // The mediator creates the tabs on attach. This is why the loop below runs after it;
        // before attach, tabCount is zero.
        if (!tabLayoutMediator.isAttached) {
            tabLayoutMediator.attach()
        }

        // 设置 TabLayout item view布局
        for (index in 0 until binding.tabLayout.tabCount) {
            // Each tab gets a custom view whose text is chosen by getTabTitleRes for that index.
            binding.tabLayout.getTabAt(index)?.customView = createTabView(index)
        }

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabTextStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // An unselected tab goes back to 14dp regular; a selected tab uses the defaults,
                // 16dp bold.
                setTabTextStyle(tab, 14f, Typeface.DEFAULT)
            }
        })

        // Tab 0 is styled as selected at setup, whatever tabIndex came in.
        setTabTextStyle(binding.tabLayout.getTabAt(0))

        viewModel.vipStatusLiveData.observe(this) {
            // After the VIP status reloads, the first page (the VIP page when VIP is enabled) is
            // told the payment succeeded, then the header text is refreshed.
            fragments.firstOrNull()?.onPaySuccess()
            updateVipStatus()
        }

        viewModel.vipStatusError.observe(this) {
            showToast(it?.message)
        }

        viewModel.payBuyInfoLiveData.observe(this) {
            // Every page gets the same data, which may be null.
            fragments.forEach { fragment -> fragment.onPayBuyInfoLoaded(it) }
            if (!requesting && useRemoteTab) {
                // Jumps without animation to the server's tabPosition; null data falls back to
                // position 0.
                binding.viewPager.setCurrentItem(it?.tabPosition ?: 0, false)
            }
            requesting = false
        }

        viewModel.payInfoError.observe(this) {
            if (!requesting) {
                // Every page shows its error state.
                fragments.forEach { fragment -> fragment.showError() }
            }
            requesting = false
        }

        // Every pay result on the bus goes to onPayResult, which filters out orders no page here
        // owns.
        EventBus.get<OperationResult>("order_pay_result").observe(this) {
            onPayResult(it)
        }

        updateTabLayoutVisibility()
    }

    // 获取TabTitleRes资源
    private fun getTabTitleRes(position: Int): Int {
        // Position indexes the array only when both pages exist. For example, with only recharge
        // enabled, position 0 returns tabTitleResIds[1].
        return if (isVipEnabled() && isRechargeEnabled()) {
            tabTitleResIds[position]
        } else if (isVipEnabled()) {
            tabTitleResIds[0]
        } else {
            tabTitleResIds[1]
        }
    }

    // 创建TabItemView
    private fun createTabView(position: Int): View {
        val customView = LayoutInflater.from(this)
            .inflate(R.layout.tab_layout_item, null)
        val tabTv = customView.findViewById<TextView>(R.id.tv_text)
        // Each tab is at least half the screen wide, so two tabs fill the width.
        val tabLayoutWidth = screenWidth / 2
        tabTv.apply {
            minimumWidth = tabLayoutWidth
            setTextColor(ResourceUtils.getColor(R.color.color_FF0521))
            setText(getTabTitleRes(position))
        }
        return customView
    }

    // 通过返回的支付订单信息中的orderId匹配当前页面是否存在该支付的订单
    private fun hasFragmentForOrder(orderId: String?): Boolean {
        return fragments.any {
            // Compares each page's payChannel with the order number and is true if any page
            // matches. A null on both sides also counts as equal under TextUtils.equals.
            TextUtils.equals(it.payChannel, orderId)
        }
    }

    // 充值功能是否启用
    private fun isRechargeEnabled(): Boolean = AppSettingSp.isPayRechargeEnable()

    // 会员功能是否启用
    private fun isVipEnabled(): Boolean = AppSettingSp.isPayVipEnable()

    // VIP Fragment是否显示
    fun isVipTabActive(): Boolean {
        // With both pages enabled, this is true only when the pager is on position 0. With only
        // VIP it is always true; with only recharge or neither it is false.
        return if (isVipEnabled() && isRechargeEnabled()) {
            binding.viewPager.currentItem == TAB_VIP
        } else isVipEnabled() && !isRechargeEnabled()
    }

    // 重置支付页面状态
    fun resetPayState() {
        requesting = false
        // Loading is shown on every page before the request so stale data is not displayed while
        // waiting.
        fragments.forEach { it.showLoading() }
        viewModel.requestPayBuyInfo()
    }

    // 处理充值支付回调
    private fun handleRechargeCoinEvent(op: OperationResult) {
        // Recharge tracking runs only when the VIP tab is not active, and nothing is reported if
        // no coin amount is selected. A success sends three reports, hasData sends the cancel
        // report, and isCancelled sends the failed report.
        if (isVipTabActive()) return
        Logger.debug("onEventRechargeCoin()")
        // 获取目前选中的金额
        val amountBo: CoinAmountBo? = getSelectedCoinAmount()
        if (amountBo != null) {
            if (op.isSuccess()) {
                UmEventReporter.reportRechargeSuccess(umPayParam, amountBo, op.getStatusCode())
                UmEventReporter.reportPaySuccess(amountBo.price, op.getStatusCode())
                UmEventReporter.reportPayment(
                    amountBo.goodsKey,
                    "充值看点",
                    amountBo.price,
                    op.getStatusCode()
                )
            } else if (op.hasData()) {
                UmEventReporter.reportRechargeCancel(umPayParam, amountBo, op.getStatusCode())
            } else if (op.isCancelled()) {
                UmEventReporter.reportRechargePayFailed(umPayParam, amountBo, op.getStatusCode())
            }
        }
    }

    // 处理VIP支付回调
    private fun handleVipEvent(op: OperationResult) {
        if (!isVipTabActive()) return
        Logger.debug("onEventVip()")
        // The VIP amount is read from the first page, which isVipTabActive being true implies is
        // the VIP page.
        val fragment: BasePayBuyFragment<*, *>? = fragments.firstOrNull()
        val amountBo: VipAmountBo? = fragment?.selectedVipAmount
        if (amountBo != null) {
            if (op.isSuccess()) {
                UmEventReporter.reportVipSuccess(umPayParam, amountBo, op.getStatusCode())
                UmEventReporter.reportPaySuccess(amountBo.price, op.getStatusCode())
                UmEventReporter.reportPayment(
                    amountBo.goodsKey,
                    "开通VIP",
                    amountBo.price,
                    op.getStatusCode()
                )
            } else if (op.hasData()) {
                UmEventReporter.reportVipCancel(umPayParam, amountBo, op.getStatusCode())
            } else if (op.isCancelled()) {
                UmEventReporter.reportVipPayFailed(umPayParam, amountBo, op.getStatusCode())
            }

        }
    }

    // 支付成功后刷新充值Fragment
    private fun refreshPayFragment() {
        // With both pages enabled the recharge page is index 1; with only recharge it is index 0.
        // With only VIP nothing is refreshed.
        if (isVipEnabled() && isRechargeEnabled()) {
            fragments.getOrNull(TAB_RECHARGE)?.onPaySuccess()
        }
        if (!isVipEnabled() && isRechargeEnabled()) {
            fragments.firstOrNull()?.onPaySuccess()
        }
    }

    // 滚动时更新Tab文字大小与指示条位置
    private fun updateTabScrollState(position: Int, positionOffset: Float) {
        val tab = binding.tabLayout.getTabAt(position)?.customView
        // 滚动过程中逐渐将未选中的文字大小置小
        if (tab is TextView) {
            // The size runs from 16dp at offset 0 to 14dp at offset 1. At offset 0.5 both this tab
            // and the next are 15dp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f + (1 - positionOffset) * 2)
        }
        // 滚动过程中该item为选中状态，逐渐将文字大小增大
        val nextTab = binding.tabLayout.getTabAt(position + 1)?.customView
        if (nextTab is TextView) {
            nextTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f - (1 - positionOffset) * 2)
        }
        // 缓慢移动底部当前选中指示条
        if (position == TAB_VIP) {
            val startMargin = indicatorStartMargin.toFloat()
            val endMargin = indicatorEndMargin
            // Worked example: a 1080px screen with 64dp = 192px gives halfWidth 540, start 174 and
            // end 714. Offset 0.5 gives 174 + 270 = 444, and offset 1 gives 714, the end margin.
            val result = startMargin + ((endMargin - startMargin) * positionOffset)
            // Clamps the result so the indicator never passes the end margin.
            val currentOffset = if (result > endMargin) {
                endMargin.toFloat()
            } else result
            binding.tabIndicatorView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = currentOffset.toInt()
            }
        }
    }

    // 重置当前请求状态，并拉取Tab信息
    fun resetRequestState() {
        requesting = false
        // Unlike resetPayState, this does not put the pages into loading, so the current content
        // stays visible while buy info reloads.
        viewModel.requestPayBuyInfo()
    }

    // 根据不同配置更新TabLayout布局
    private fun updateTabLayoutVisibility() {
        // The tab area is hidden only when both features are off.
        if (!isVipEnabled() && !isRechargeEnabled()) {
            binding.parentTabLayout.gone()
        } else {
            binding.parentTabLayout.visible()
        }
    }

    // 获取选中充值金额
    private fun getSelectedCoinAmount(): CoinAmountBo? {
        return if (isVipEnabled() && isRechargeEnabled()) {
            fragments.getOrNull(TAB_RECHARGE)?.coinAmount
        } else if (isRechargeEnabled()) {
            fragments.firstOrNull()?.coinAmount
        } else null
    }

    /**
     * These are computed when the activity object is constructed. The start margin centres a 64dp
     * indicator inside the left half of the screen, and the end margin places it at the same
     * offset inside the right half.
     */
    private val halfWidth = DisplayUtils.getScreenWidth() / 2
    private val indicatorStartMargin = (halfWidth - DensityUtils.dp2px(64)) / 2
    private val indicatorEndMargin = halfWidth + indicatorStartMargin

    // 滑动更新Indicator Margin
    private fun updateIndicatorMargin(currentPosition: Int) {
        // Any position other than 0 uses the end margin.
        val margin = if (currentPosition == TAB_VIP) indicatorStartMargin else indicatorEndMargin
        binding.tabIndicatorView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = margin
        }
    }

    // 设置TabText Style
    private fun setTabTextStyle(
        tab: TabLayout.Tab?, textSize: Float = 16f,
        typeface: Typeface = Typeface.DEFAULT_BOLD
    ) {
        val ctView = tab?.customView
        // Styling applies only when the tab's custom view itself is a TextView; otherwise the call
        // does nothing.
        if (ctView is TextView) {
            ctView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            ctView.typeface = typeface
        }
    }

    private fun updateUserInfo() {
        val userInfo = UserInfoSp.getUserInfo()
        // If no user info is stored, the header keeps whatever it showed before.
        if (userInfo != null) {
            ImageLoader.load(binding.avatarImage, userInfo.avatar)
            binding.subtitleText.text = userInfo.nickname
            binding.titleText.text = "ID:${userInfo.idNum}"
        }
    }

    private fun updateVipStatus() {
        // VIP users see their stop time formatted into user_vip_info; everyone else sees
        // user_vip_info_none.
        if (MeVipStatusSp.isVip()) {
            val stopText = MeVipStatusSp.getData().stopTimeText
            binding.priceText.text = ResourceUtils.getString(R.string.user_vip_info, stopText)
        } else {
            binding.priceText.setText(R.string.user_vip_info_none)
        }
    }

    private fun onPayResult(op: OperationResult) {
        val isCurrentPageOrder = hasFragmentForOrder(op.getOrderNumber())
        Logger.info("isCurrentPageOrder: $isCurrentPageOrder")
        // Results whose order number matches no page here are dropped before any refresh or
        // report.
        if (!isCurrentPageOrder) return
        PayResultHandler.handle(op) {
            if (op.isSuccess()) {
                // On success, buy info is requested again. Then either the VIP status is reloaded
                // (its observer notifies the VIP page), or the wallet data and recharge page are
                // refreshed.
                resetRequestState()
                if (isVipTabActive()) {
                    viewModel.requestVipStatus()
                } else {
                    WalletSp.refreshWalletBillData()
                    refreshPayFragment()
                }
            }
            // Both handlers are called, but each returns early unless its own tab state matches,
            // so at most one of them reports.
            handleVipEvent(op)
            handleRechargeCoinEvent(op)
        }
    }

    override fun onResume() {
        super.onResume()
        // The header is re-read from stored user and VIP data every time the screen resumes.
        updateUserInfo()
        updateVipStatus()
    }

}
