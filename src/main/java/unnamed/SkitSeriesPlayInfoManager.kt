/*
 * Manages playback of one episode of a series: it decides whether the episode can play, fetches
 * the play data and turns the result into a MoviePlayBo or an unlock prompt. The host forwards
 * lifecycle calls to onResume and onPause, which toggle isActive; unlock dialogs are only shown
 * while it is true. playSeriesBo holds the last server result and drives isPlaying,
 * dispatchPlayAction and the choice of dialog. Wallet, VIP and ad-unlock observers clear or
 * refresh that state so the next dispatch asks the server again.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.teldalio.common.GlobalContext
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.pay.UmPayParamBo
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.VipUnlockTipSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.ui.activity.movie.dialog.RechargeVipConfirmDialog
import com.teldalio.mitangtv.ui.activity.movie.dialog.SelectUnlockMovieTypeDialog
import com.teldalio.mitangtv.ui.activity.movie.dialog.UnlockSingleMovieDialog
import com.teldalio.mitangtv.ui.activity.pay.PayPageActivity
import kotlinx.coroutines.runBlocking

@SuppressLint("UnsafeOptInUsageError")
class SkitSeriesPlayInfoManager(
    val activity: Activity,
    val skitInfo: SkitInfoBo,
    val skitSeriesInfo: SkitSeriesInfoBo,
    private val sourcePageName: String
) {
    /**
     * Set on entry to requestPlaySeries and cleared only in its finish callback, so while a fetch
     * is in flight further calls return at once.
     */
    private var requesting = false
    private var isActive = false

    private var moviePlayBo: MoviePlayBo? = null
    var playSeriesBo: SkitPlaySeriesBo? = null
        private set

    /**
     * Never reset, so the play report in onResume is sent at most once for this manager.
     */
    private var hasReportedPlay = false

    /**
     * The dialogs are created on first use and then reused, so the arguments captured at creation
     * stay in effect.
     */
    private var rechargeDialog: RechargeVipConfirmDialog? = null
    private var unlockSingleDialog: UnlockSingleMovieDialog? = null
    private var selectUnlockDialog: SelectUnlockMovieTypeDialog? = null
    private var adUnlockDialog: SkitAdUnlockDialog? = null

    var listener: Listener? = null

    interface Listener {
        fun onLoading()
        fun onMoviePlay(moviePlayBo: MoviePlayBo)
        fun onError(httpErrorData: HttpErrorData)
        fun onPlaySeriesData(skitPlaySeriesBo: SkitPlaySeriesBo)
        fun onPlayStopped()
    }

    /**
     * If the episode is neither unlocked nor VIP-unlockable, it only tells the listener that
     * playback stopped and does not fetch.
     */
    fun initData() {
        val canPlay = canPlayWithoutUnlock()
        Logger.log("initData: ${skitSeriesInfo.seriesNum} -> $canPlay")
        if (canPlay) {
            requestPlaySeries()
        } else {
            listener?.onPlayStopped()
        }
    }

    fun onResume() {
        isActive = true
        // A MoviePlayBo is only set by a successful result, so the report waits for the first
        // resume after playback data arrives.
        moviePlayBo?.takeIf { !hasReportedPlay }?.let {
            hasReportedPlay = true
            MovieUserDataManager.onMoviePlay(it)
        }

        checkVipUnlockTip()
        dispatchPlayAction()
    }

    fun onPause() {
        isActive = false
        dismissDialogs()
    }

    fun onUnlockOrPlay() {
        if (isVipUnlockable() || !skitSeriesInfo.isLocked()) {
            requestPlaySeries()
        } else {
            handleLockedSeries(skitSeriesInfo.buyPrice())
        }
    }

    fun observeAdUnlockSuccess(lifecycleOwner: LifecycleOwner) {
        EventBus.get<AdUnlockSuccessEvent>("skit_ad_unlock_success").observe(lifecycleOwner) {
            // Matches by skssKey. Both the event's copy and this manager's episode are marked
            // unlocked, so canPlayWithoutUnlock passes and initData fetches again unless the
            // episode is already playing.
            it.result.skitSeriesInfoList.find { series -> TextUtils.equals(skitSeriesInfo.skssKey, series.skssKey) }
                ?.apply {
                    setUnlock(YesOrNoEnum.YES)
                    skitSeriesInfo.setUnlock(YesOrNoEnum.YES)
                    if (!isPlaying()) initData()
                }
        }
    }

    fun observeWalletAndVip(lifecycleOwner: LifecycleOwner) {
        WalletSp.walletBalanceObserver(lifecycleOwner) { clearStalePlaySeries() }
        MeVipStatusSp.meVipObserver(lifecycleOwner) { clearStalePlaySeries() }
    }

    // 余额或VIP状态变化后，丢弃未能播放的结果
    fun clearStalePlaySeries() {
        val bo = playSeriesBo ?: return
        // A result that already allowed playback is kept. A failed one is dropped so
        // dispatchPlayAction requests fresh data under the new balance or VIP state.
        if (bo.playStatus.isYes()) return
        playSeriesBo = null
    }

    fun clearPlaySeries() {
        playSeriesBo = null
        dismissDialogs()
    }

    fun dispatchPlayAction() {
        if (isPlaying()) return
        // A dialog is shown only when an earlier failed result exists and coins can't cover the
        // price. Example: price 30, balance 20 gives a dialog; after a recharge to 50 the balance
        // observer clears playSeriesBo, so the next dispatch requests again.
        if (playSeriesBo != null && (!canUnlockWithCoin() || WalletSp.balanceCount < skitSeriesInfo.buyPrice())) {
            checkShowUnlockDialog()
        } else {
            requestPlaySeries()
        }
    }

    private fun isVipUnlockable(): Boolean {
        return MeVipStatusSp.isVip() && skitSeriesInfo.canVipUnlock()
    }

    private fun canUnlockWithCoin(): Boolean {
        return skitSeriesInfo.canCoinUnlock() && WalletSp.balanceCount >= skitSeriesInfo.buyPrice()
    }

    fun canPlayWithoutUnlock(): Boolean {
        return isVipUnlockable() || !skitSeriesInfo.isLocked()
    }

    fun checkShowUnlockDialog() {
        if (isPlaying()) return
        // An unlock price from the server takes precedence over the episode's own buyPrice.
        val playUnlockInfo = playSeriesBo?.playUnlockInfo
        if (playUnlockInfo != null) {
            handleLockedSeries(playUnlockInfo.buyPrice)
        } else {
            runBlocking {
                // Prompts only if the episode is locked, not VIP-unlockable and not affordable
                // with coins; otherwise the fetch itself performs the unlock.
                if (!isVipUnlockable() && skitSeriesInfo.isLocked() && !canUnlockWithCoin()) {
                    Logger.log("弹窗提示")
                    handleLockedSeries(skitSeriesInfo.buyPrice())
                } else {
                    Logger.log("直接解锁播放: vip=${isVipUnlockable()}--lock=${skitSeriesInfo.isLocked()}--看点余额：${WalletSp.balanceCount}--购买价格：${skitSeriesInfo.buyPrice()}")
                    requestPlaySeries()
                }
            }
        }
    }

    private fun checkVipUnlockTip() {
        if (!isActive) return
        // Shows the tip only when a VIP is watching an episode still marked locked, i.e. it was
        // opened through VIP rather than by a purchase.
        if (isPlaying() && isVipUnlockable() && skitSeriesInfo.isLocked()) {
            SkitEpisodeTracker.reportVipUnlock(skitSeriesInfo)
            showVipUnlockTip(skitInfo.skioKey)
        }
    }

    private fun handlePlaySeriesResult(result: SkitPlaySeriesBo) {
        playSeriesBo = result
        if (result.playStatus.isYes()) {
            // A null useCoin is treated as 0, so coin unlock events are reported only when coins
            // were actually spent.
            val useCoin = result.useCoin ?: 0
            if (useCoin > 0) {
                SkitEpisodeTracker.reportPointUnlock(skitSeriesInfo)
                SkitEpisodeTracker.reportPointTake(skitSeriesInfo, useCoin)
            }
            WalletSp.updateBalance(result.balance)

            val unlockSeriesInfo = result.skitSeriesInfo
            val skitSeriesStatus = unlockSeriesInfo?.skitSeriesStatus
            // The server's status is copied when present; otherwise a locked episode that VIP
            // could not open is marked unlocked locally, since the server allowed it to play.
            if (unlockSeriesInfo != null && skitSeriesStatus != null) {
                skitSeriesInfo.skitSeriesStatus = skitSeriesStatus
            } else {
                runBlocking {
                    if (skitSeriesInfo.isLocked() && !isVipUnlockable()) {
                        skitSeriesInfo.setUnlock(YesOrNoEnum.YES)
                    }
                }
            }

            val moviePlayBo = MoviePlayBo(
                skitInfo = skitInfo,
                skitSeriesInfo = skitSeriesInfo,
                playUrl = PlayUrlUtils.build(result.playUrl)
            )
            this.moviePlayBo = moviePlayBo
            listener?.onMoviePlay(moviePlayBo)
        } else {
            listener?.onPlayStopped()
            // Unlock prompts are suppressed in the background; dispatchPlayAction on the next
            // resume shows them instead.
            if (isActive) {
                checkShowUnlockDialog()
            }
        }
    }

    private fun dismissDialogs() {
        rechargeDialog?.dismiss()
        unlockSingleDialog?.dismiss()
        selectUnlockDialog?.dismiss()
    }

    /**
     * needCoin is captured when the dialog is first built. Tapping unlock fetches again if the
     * balance now covers it, otherwise it opens recharge.
     */
    fun showUnlockSingleDialog(needCoin: Int) {
        if (unlockSingleDialog == null) {
            unlockSingleDialog = UnlockSingleMovieDialog(
                activity, skitSeriesInfo, needCoin,
                onUnlockClick = {
                    if (WalletSp.balanceCount >= needCoin) requestPlaySeries()
                    else PayPageActivity.startRecharge(
                        activity, buildPayParam()
                    )
                }
            )
        }
        unlockSingleDialog?.show()
    }

    fun showRechargeVipDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = RechargeVipConfirmDialog(activity, buildPayParam())
        }
        rechargeDialog?.show()
    }

    fun showSelectUnlockTypeDialog() {
        if (selectUnlockDialog == null) {
            // The dialog keeps the playSeriesBo present at its first creation.
            selectUnlockDialog = SelectUnlockMovieTypeDialog(
                context = activity,
                skitSeriesInfo = skitSeriesInfo,
                bo = playSeriesBo,
                adUnlockCallback = {
                    RewardAdShowManager.showRewardAd(
                        activity,
                        SimpleRewardAdCallback(activity, skitInfo, skitSeriesInfo, skitSeriesInfo.skssKey) { result ->
                            skitSeriesInfo.setUnlock(YesOrNoEnum.YES)
                            // After a rewarded ad the episode is marked unlocked locally and the
                            // ad unlock result dialog replaces the open dialogs.
                            dismissDialogs()
                            showAdUnlockDialog(result) { }
                        }
                    )
                },
                freeUnlockCallback = {
                    if (skitSeriesInfo.canVipUnlock()) {
                        PayPageActivity.startVip(activity, buildPayParam())
                    } else {
                        PayPageActivity.startRecharge(activity, buildPayParam())
                    }
                }
            )
        }
        selectUnlockDialog?.show()
    }

    /**
     * Declining reopens the dialog with the SkitSeriesAdUnlockBo the callback supplies, keeping
     * the same onSuccess.
     */
    private fun showAdUnlockDialog(adUnlockBo: SkitSeriesAdUnlockBo, onSuccess: () -> Unit) {
        adUnlockDialog = SkitAdUnlockDialog(
            activity, skitInfo, adUnlockBo, onSuccess,
            onNoThanksCallback = {
                showAdUnlockDialog(it, onSuccess)
            }
        ).apply { show() }
    }

    private fun handleLockedSeries(needCoin: Int) {
        listener?.onPlayStopped()
        if (!isActive) return
        // Priority is ad, then coin, then VIP. If none of these applies, only onPlayStopped is
        // sent.
        when {
            skitSeriesInfo.canAdUnlock() -> showSelectUnlockTypeDialog()
            skitSeriesInfo.canCoinUnlock() -> showUnlockSingleDialog(needCoin)
            skitSeriesInfo.canVipUnlock() -> showRechargeVipDialog()
        }
    }

    fun requestPlaySeries() {
        if (requesting) return
        requesting = true
        Logger.log("获取剧集${skitSeriesInfo.seriesNum}数据")

        listener?.onLoading()

        // 埋点：播放解锁
        if (skitSeriesInfo.isLocked()) {
            SkitEpisodeTracker.reportEpisodeUnlock(skitSeriesInfo)
        }

        // Tells the server whether the episode is being requested while the screen is active.
        val playing = if (isActive) YesOrNoEnum.YES else YesOrNoEnum.NO
        HttpHelper.request {
            setLoader {
                SkitRepository.fetchPlaySeries(skitInfo.skioKey, skitSeriesInfo.skssKey, playing)
            }
            setSuccessCallback {
                // The listener sees the raw result before it is stored and turned into playback or
                // a prompt.
                listener?.onPlaySeriesData(it.result)
                handlePlaySeriesResult(it.result)
                checkVipUnlockTip()
            }
            setErrorCallback {
                listener?.onError(it)

                // 埋点：解锁失败
                if (skitSeriesInfo.isLocked()) {
                    SkitEpisodeTracker.reportEpisodeUnlockFail(
                        skitSeriesInfo,
                        reason = it.message,
                        way = if (isVipUnlockable()) "VIP解锁" else "看点解锁"
                    )
                }
            }
            setFinishCallback {
                requesting = false
            }
        }
    }

    private fun buildPayParam() = UmPayParamBo(
        ea_source_page_name = sourcePageName,
        ea_drama_id = skitInfo.skioKey,
        ea_drama_name = skitInfo.name,
        ea_episode_number = skitSeriesInfo.seriesNum.toString(),
    )

    /**
     * False when no result exists yet or the last one did not allow playback.
     */
    fun isPlaying(): Boolean = playSeriesBo?.playStatus?.isYes() == true

    companion object {
        fun showVipUnlockTip(skioKey: String) {
            // Shown once per skioKey. The flag is saved before the toast, so even a toast that
            // fails to appear is not retried.
            if (VipUnlockTipSp.isShowVipUnlock(skioKey)) return
            VipUnlockTipSp.setShowVipUnlock(skioKey, true)

            ToastUtils.showToastRes(GlobalContext.getContext(), R.string.skit_vip_unlock_tip)
        }
    }
}
