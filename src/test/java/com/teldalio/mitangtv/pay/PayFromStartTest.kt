package com.teldalio.mitangtv.pay

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.pay.OrderBo
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.pay.BuyVipFragment
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import com.teldalio.mitangtv.ui.activity.pay.dialog.BuySuccessDialog
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PayRepository
import androidx.recyclerview.widget.ConcatAdapter
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.ui.activity.mine.MyOrderActivity
import com.teldalio.mitangtv.ui.activity.mine.MyPurchasedVideosActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletActivity
import com.teldalio.mitangtv.ui.activity.wallet.MyWalletDetailActivity
import unnamed.LetPayService
import unnamed.SkitRepository
import unnamed.RequestParams

/**
 * The paying jobs from the app's start: launch, agree to the privacy terms, the Mine tab, then the
 * user's clicks, against the replacement backend. The billing stand-ins answer unpaid; WeChat's
 * answer is delivered to WXPayEntryActivity as WeChat would send it.
 */
@RunWith(RobolectricTestRunner::class)
class PayFromStartTest {
    private val driver = AppDriver()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = TestBackend.start()
        PayTask.answer = "6001"
    }

    @After
    fun tearDown() {
        PayTask.answer = "6001"
    }

    /** Launch, agree, "later" on the upgrade dialog, then the Mine tab. */
    private fun startAtMine() {
        driver.launchAndAgree()
        assertTrue(driver.top() is MainActivity)
        if (driver.dialog() != null) click("button2", 300)
        click("tab_mine", 500)
    }

    private fun click(id: String, ms: Long = 1500) {
        driver.find(id).performClick()
        driver.settle(ms)
    }

    private fun text(id: Int): String = driver.top()!!.findViewById<TextView>(id).text.toString()


    /** The last order the backend keeps for this user. */
    private fun lastOrder(): OrderBo = runBlocking { PayRepository.fetchOrders(RequestParams()) }.result.list!!.first()

    /** WeChat's answer reaches WXPayEntryActivity through the SDK's own message channel. */
    private fun answerAsWeChat(orderNum: String, errCode: Int) {
        val resp = PayResp().apply { this.errCode = errCode; extData = orderNum; prepayId = "wx$orderNum" }
        AppDriver.answerAsWeChat(resp, "WXPayEntryActivity")
        driver.settle(1500)
    }

    /** Mine's VIP entry opens the purchase page on its VIP tab with the backend's packages. */
    private fun openVipPage(): PayPageActivity {
        startAtMine()
        click("balance_text", 2500)
        val page = driver.top() as PayPageActivity
        assertEquals(2, vipList(page).adapter!!.itemCount)
        return page
    }

    private fun vipList(page: PayPageActivity): RecyclerView =
        page.supportFragmentManager.fragments.filterIsInstance<BuyVipFragment>().single().requireView().findViewById(R.id.recyclerView)

    /** A new user is a tourist: the price button asks to log in first, "pay" goes on to the method dialog. */
    private fun payVip(alipay: Boolean) {
        click("dialog_payment_method_confirm_title_text", 500)
        click("payTv", 500)
        if (alipay) click("payTypeAliLayout", 400)
        click("dialog_payment_method_confirm_title_text", 2500)
    }

    /** Coins for this user: a coin order through the app's order call, which the test's own call marks paid. */
    private fun paidCoinOrder() {
        val orderNum = runBlocking { LetPayService.createWxOrder("coin_600", 600) }.result.orderNum
        assertTrue(backend.markPaid(orderNum))
    }

    /** Scrolls the list to its end, which asks the paging for the next page, and counts the rows. */
    private fun rowsAfterScroll(list: RecyclerView): Int {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        driver.settle(1500)
        return (list.adapter as ConcatAdapter).adapters.first().itemCount
    }

    private fun rows(list: RecyclerView): Int = (list.adapter as ConcatAdapter).adapters.first().itemCount

    @Test
    fun purchasePageShowsPackagesAndTheChosenOne() {
        val page = openVipPage()
        assertEquals("¥18", text(R.id.dialog_payment_method_confirm_title_text))
        // The second VIP package chosen.
        vipList(page).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.root_view).performClick()
        driver.settle(300)
        assertEquals("¥6", text(R.id.dialog_payment_method_confirm_title_text))
        // The coin tab shows the backend's coin packages.
        page.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        driver.settle(500)
        assertEquals("¥6", text(R.id.coinText).takeLast(2))
        assertEquals("充值看点可解锁付费剧集", text(R.id.bonusText))
        // The pay method chosen in the dialog names itself on its pay button.
        click("coinText", 500)
        click("payTv", 500)
        click("payTypeAliLayout", 300)
        assertTrue((driver.find("dialog_payment_method_confirm_title_text") as TextView).text.startsWith("支付宝"))
    }

    @Test
    fun weChatCancelLeavesTheOrderUnpaid() {
        openVipPage()
        payVip(alipay = false)
        val order = lastOrder()
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_NO_PAY, order.payResult)
        answerAsWeChat(order.orderNum, -2)
        assertEquals("用户取消", driver.toast())
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_NO_PAY, lastOrder().payResult)
    }

    @Test
    fun weChatFailureIsToldAsFailed() {
        openVipPage()
        payVip(alipay = false)
        answerAsWeChat(lastOrder().orderNum, -1)
        assertEquals("支付失败", driver.toast())
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_NO_PAY, lastOrder().payResult)
    }

    @Test
    fun alipayStandInAnswersUnpaid() {
        openVipPage()
        payVip(alipay = true)
        assertEquals("用户取消", driver.toast())
        assertEquals("支付宝", lastOrder().payTypeText)
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_NO_PAY, lastOrder().payResult)
    }

    @Test
    fun alipayFailureIsToldAsFailed() {
        PayTask.answer = "4000"
        openVipPage()
        payVip(alipay = true)
        assertEquals("支付失败", driver.toast())
        assertEquals(OrderBo.PayResultEnum.PAY_RESULT_NO_PAY, lastOrder().payResult)
    }

    @Test
    fun paidVipOrderRaisesVipOnBackendAndScreen() {
        openVipPage()
        payVip(alipay = false)
        val orderNum = lastOrder().orderNum
        assertTrue(backend.markPaid(orderNum))
        answerAsWeChat(orderNum, 0)
        assertEquals(YesOrNoEnum.YES, runBlocking { PayRepository.fetchVipStatus() }.result.status)
        assertTrue(text(R.id.price_text), text(R.id.price_text).contains(MeVipStatusSp.getData().stopTimeText))
        assertTrue(MeVipStatusSp.isVip())
        // A tourist's success is told by BuySuccessDialog.
        assertTrue(driver.dialog() is BuySuccessDialog)
    }

    @Test
    fun paidCoinOrderRaisesTheBalance() {
        startAtMine()
        click("menu_item5", 2500)
        assertTrue(driver.top() is PayPageActivity)
        click("coinText", 500)
        click("payTv", 500)
        click("dialog_payment_method_confirm_title_text", 2500)
        val orderNum = lastOrder().orderNum
        assertTrue(backend.markPaid(orderNum))
        answerAsWeChat(orderNum, 0)
        assertEquals(600, WalletSp.getData().balance)
        // The recharge page tells a tourist's success with BuySuccessDialog.
        assertTrue(driver.dialog() is BuySuccessDialog)
        driver.top()!!.onBackPressed()
        driver.settle(500)
        assertEquals("600", text(R.id.version_text))
    }

    @Test
    fun walletShowsTheBackendBalance() {
        startAtMine()
        paidCoinOrder()
        click("footer_layout", 2000)
        assertTrue(driver.top() is MyWalletActivity)
        assertEquals("600", text(R.id.first_text))
    }

    @Test
    fun walletBillsArePaged() {
        startAtMine()
        repeat(11) { paidCoinOrder() }
        click("footer_layout", 2000)
        click("third_text", 2000)
        assertTrue(driver.top() is MyWalletDetailActivity)
        val list = driver.top()!!.findViewById<RecyclerView>(R.id.list)
        assertEquals(10, rows(list))
        assertEquals(11, rowsAfterScroll(list))
    }

    @Test
    fun myOrdersArePaged() {
        startAtMine()
        repeat(11) { runBlocking { LetPayService.createWxOrder("vip_week", 7) } }
        click("menu_item11", 2000)
        assertTrue(driver.top() is MyOrderActivity)
        val list = driver.top()!!.findViewById<RecyclerView>(R.id.order_list)
        assertEquals(10, rows(list))
        assertEquals(11, rowsAfterScroll(list))
    }

    @Test
    fun purchasedVideosListTheUnlockedEpisodes() {
        startAtMine()
        paidCoinOrder()
        // Two episodes bought with coins, as the player buys them (allowBuy).
        for (n in 3..4) runBlocking { SkitRepository.fetchPlaySeries("sk1001", "sk1001_$n", YesOrNoEnum.YES) }
        click("menu_item4", 2000)
        assertTrue(driver.top() is MyPurchasedVideosActivity)
        val list = driver.top()!!.findViewById<RecyclerView>(R.id.video_list)
        assertEquals(2, rows(list))
        assertEquals("归来", text(R.id.item_title))
    }
}
