/*
 * Runs the app's watching flows for real against the local backend, driving a Robolectric activity
 * built fresh before each test. Tests use two styles. call() blocks on a repository suspend
 * function to prepare or check state. View models and play managers answer through listeners, and
 * waitFor() pumps the main looper until those answers land. login() must run first in each test,
 * because every later request depends on the token it stores.
 */
package com.teldalio.mitangtv.watch

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpListBo
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.SignInBo
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import com.teldalio.mitangtv.data.bo.skit.MoviePlayBo
import com.teldalio.mitangtv.data.bo.skit.SkitInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitPlaySeriesBo
import com.teldalio.mitangtv.data.bo.skit.SkitRmdInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesAdUnlockBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesInfoBo
import com.teldalio.mitangtv.data.bo.skit.SkitSeriesPlayList
import com.teldalio.mitangtv.data.sp.MeVipStatusSp
import com.teldalio.mitangtv.data.sp.WalletSp
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesViewModel
import com.teldalio.mitangtv.ui.home.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.AccountApi
import unnamed.ApiService
import unnamed.ChaseEvent
import unnamed.EventBus
import unnamed.HomeView
import unnamed.LetPayService
import unnamed.LoginManager
import unnamed.MoviePlayEvent
import unnamed.MovieSeriesView
import unnamed.MovieUserDataManager
import unnamed.PayRepository
import unnamed.RewardAdShowManager
import unnamed.SimpleRewardAdCallback
import unnamed.SkitLikeResultEvent
import unnamed.SkitRepository
import unnamed.SkitSeriesPlayInfoManager
import unnamed.httpRequest

/**
 * The watching jobs against the replacement backend (stubs/backend: sk1001 has 6 episodes, 2 free,
 * then 30 coins each, one ad unlocks 2; sk1003 is free), each through the app's own classes. Every
 * test logs a new device in as a tourist, so the users do not share state.
 */
@RunWith(RobolectricTestRunner::class)

class WatchJobsTest {

    /**
     * Rebuilt in setUp for every test, and handed to each SkitSeriesPlayInfoManager and to the
     * reward-ad calls.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        TestBackend.start()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, which is when AppCompatActivity checks
        // that its theme is an AppCompat one.
        controller.get().setTheme(cn.mitangtech.mtshortplay.R.style.AppTheme)
        activity = controller.setup().get()
    }

    /** Runs the main looper (where the request callbacks land; its clock goes on) until done() or 10 s. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is in wall-clock time, because answers come back from the HTTP server on
        // other threads, not on the looper's clock.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock on by 10 ms and runs whatever has come due. The
            // sleep then gives the network threads real time to post their callbacks.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        // done() is checked once more, so an answer that arrives on the last pass still passes.
        assertTrue("timed out", done())
    }

    private fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // idle() runs only the tasks due at the looper's current time and does not move its
            // clock on, unlike waitFor. It gives answers time to arrive without waiting for any
            // condition.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A tourist login as the start does it (LoginNavigator), with a device id of the test's own. */
    private fun login(devId: String) {
        // done is set only after the token and user are saved in onSuccess, so the test goes on
        // only once the login is stored.
        var done = false
        httpRequest<HttpResult<SignInBo>> {
            // The backend finds a tourist by devId and makes a new user only for an unknown id, so
            // each test's own id gives it a fresh account with balance 0.
            loader { AccountApi.deviceLogin(devId) }
            onSuccess {
                LoginManager.saveToken(it.result.tokenData)
                LoginManager.onLoginSuccess(it.result.meUserInfo)
                done = true
            }
        }
        waitFor { done }
    }

    private fun <T : Any> call(block: suspend () -> HttpResult<out T?>): T {
        // runBlocking waits on the test thread for the suspend call, so the result is already
        // complete when it is checked.
        val result = runBlocking { block() }
        assertTrue("request failed: ${result.error}", result.isSuccess())
        // A successful answer whose result is null throws here instead of returning null.
        return result.result!!
    }

    private fun skit(key: String): SkitInfoBo = call { SkitRepository.getSkitInfo(key) }!!

    /**
     * Episodes are numbered from 1, so episode n sits at index n − 1 of the fetched list.
     */
    private fun episode(key: String, n: Int): SkitSeriesInfoBo =
        call { SkitRepository.fetchSeriesPlayList(key) }.list!![n - 1].skitSeriesInfo

    private class Recorder : SkitSeriesPlayInfoManager.Listener {
        val played = ArrayList<MoviePlayBo>()
        var stopped = 0
        override fun onLoading() {}
        override fun onMoviePlay(moviePlayBo: MoviePlayBo) { played.add(moviePlayBo) }
        /**
         * Any play-info error fails the test at once, so no test has to check for errors itself.
         */
        override fun onError(httpErrorData: HttpErrorData) = fail("play info failed: $httpErrorData")
        override fun onPlaySeriesData(skitPlaySeriesBo: SkitPlaySeriesBo) {}
        override fun onPlayStopped() { stopped++ }
    }

    /**
     * The series and the episode are fetched at call time for the logged-in user, so their lock
     * flags reflect that user's state at that moment.
     */
    private fun manager(key: String, n: Int, recorder: Recorder) =
        SkitSeriesPlayInfoManager(activity, skit(key), episode(key, n), "播放").apply { listener = recorder }

    @Test
    fun homeFeedShowsTheRecommendationsAndEndsWithoutACursor() {
        login("watch-home")
        val pages = ArrayList<HttpListBo<SkitRmdInfoBo>>()
        val viewModel = HomeViewModel()
        viewModel.attachView(object : HomeView {
            override fun onRmdList(resultList: HttpListBo<SkitRmdInfoBo>, nextCursor: String?) { pages.add(resultList) }
            override fun onRmdListError(error: HttpErrorData) = fail("feed failed: $error")
        })
        viewModel.getRmdMovieList()
        waitFor { pages.size == 1 }
        // The backend keeps its series in seed order, which is the order asserted here.
        assertEquals(listOf("sk1001", "sk1002", "sk1003"), pages[0].list!!.map { it.skitInfo.skioKey })
        // The whole catalogue fits one page: no cursor, so loading more asks for nothing.
        assertNull(viewModel.nextCursor)
        // The cursor is null at this point. The idle time gives any request that might still start
        // the chance to answer, and the page count must stay at 1.
        viewModel.loadMore()
        idleFor(300)
        assertEquals(1, pages.size)
    }

    @Test
    fun seriesListsItsEpisodesPlaysAFreeOneAndReportsThePlay() {
        login("watch-series")
        var list: SkitSeriesPlayList? = null
        val viewModel = MovieSeriesViewModel()
        viewModel.attachView(object : MovieSeriesView {
            override fun onMovieSeriesList(resultList: SkitSeriesPlayList) { list = resultList }
            override fun onError(error: HttpErrorData) = fail("series failed: $error")
        })
        viewModel.getMovieSeriesList("sk1001")
        waitFor { list != null }
        // All six episodes come back in one answer.
        assertEquals(6, list!!.list!!.size)

        val recorder = Recorder()
        // Episode 1 is within the free episodes, so no unlock or coins are needed before it plays.
        val manager = SkitSeriesPlayInfoManager(activity, skit("sk1001"), list!!.list!![0].skitSeriesInfo, "播放")
        manager.listener = recorder
        manager.initData()
        waitFor { recorder.played.isNotEmpty() }
        // The backend fills the episode number into the seed's URL pattern, so episode 1's URL
        // ends in 1.m3u8.
        assertTrue(recorder.played[0].playUrl.endsWith("/1.m3u8"))

        var event: MoviePlayEvent? = null
        // The observer is registered before the play is reported, so the posted event cannot be
        // missed.
        EventBus.get<MoviePlayEvent>("movie_play").observeForever { event = it }
        MovieUserDataManager.onMoviePlay(recorder.played[0])
        waitFor { event?.skitInfo?.skioKey == "sk1001" }
        MovieUserDataManager.reportFinish(recorder.played[0].skitInfo, recorder.played[0].skitSeriesInfo)
    }

    @Test
    fun lockedEpisodeStaysLockedWhenCoinsAreShort() {
        login("watch-short")
        val recorder = Recorder()
        val manager = manager("sk1001", 3, recorder)
        // Episode 3 is past the free ones and a new tourist owns no unlocks.
        assertFalse(manager.canPlayWithoutUnlock())
        // The page comes to the front: the play info is asked for with buying allowed.
        manager.onResume()
        // The test waits for the play info itself, not for a play, since no play is expected here.
        waitFor { manager.playSeriesBo != null }
        assertFalse(manager.isPlaying())
        assertTrue(recorder.played.isEmpty())
        // The backend sets diffCoin to price minus balance, floored at 0: 30 − 0 = 30 for a new
        // tourist.
        assertEquals(30, manager.playSeriesBo!!.playUnlockInfo!!.diffCoin)
        manager.onPause()
    }

    @Test
    fun coinsEarnedInTheAppUnlockAPaidEpisodeAndTheWalletFalls() {
        login("watch-coins")
        // Two watch-video tasks: 20 + 30 coins.
        for (index in 1..2) {
            val adId = call { PayRepository.fetchAd() }.adIdStr
            call { ApiService.taskWatch(adId) }
            // index is 1-based. The backend pays slot index − 1, and only if that video was
            // watched and not yet claimed.
            call { ApiService.pullWatchReward(index) }
        }
        WalletSp.refreshWalletBillData()
        waitFor { WalletSp.balanceCount == 50 }

        val recorder = Recorder()
        val manager = manager("sk1001", 3, recorder)
        // With buying allowed, the backend takes the episode's price from the balance and unlocks
        // it in the same answer.
        manager.onResume()
        waitFor { recorder.played.isNotEmpty() }
        // 50 − 30 for episode 3 leaves 20.
        assertEquals(20, WalletSp.balanceCount)
        manager.onPause()
    }

    @Test
    fun vipPlaysALockedEpisodeWithoutCoins() {
        val backend = TestBackend.start()
        login("watch-vip")
        // The goods key and value must match a seeded package, or the backend answers with an
        // error and call() fails.
        val order = call { LetPayService.createWxOrder("vip_month", 30) }
        // The test's own call sets the order paid; nothing in the app can.
        assertTrue(backend.markPaid(order.orderNum))
        MeVipStatusSp.refreshVipStatus()
        waitFor { MeVipStatusSp.isVip() }

        val recorder = Recorder()
        val manager = manager("sk1001", 4, recorder)
        assertTrue(manager.canPlayWithoutUnlock())
        manager.initData()
        waitFor { recorder.played.isNotEmpty() }
        // A VIP can play without unlocking, so the backend skips the coin branch and the balance
        // stays at 0.
        assertEquals(0, WalletSp.balanceCount)
    }

    @Test
    fun aRewardedAdUnlocksTheNextLockedEpisodes() {
        login("watch-ad")
        // The ad SDK starts as the splash starts it (the stand-in plays nothing and reports the
        // reward), then an ad is cached.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String?) {}
        })
        RewardAdShowManager.preloadRewardAd(activity)
        val skit = skit("sk1001")
        val locked = episode("sk1001", 3)
        var unlocked: SkitSeriesAdUnlockBo? = null
        // The lambda receives the unlock answer, which ends the wait below.
        val callback = SimpleRewardAdCallback(activity, skit, locked, locked.skssKey) { unlocked = it }
        // The ad generation answer and the episode's ad record arrive.
        idleFor(1000)
        RewardAdShowManager.showRewardAd(activity, callback)
        waitFor { unlocked != null }
        // Counting from episode 3, the backend collects up to 2 still-locked episodes: 3 and 4.
        assertEquals(listOf(3, 4), unlocked!!.skitSeriesInfoList.map { it.seriesNum })
        // Asked again directly, the backend now reports episode 3 as playable.
        assertTrue(call { SkitRepository.fetchPlaySeries("sk1001", locked.skssKey) }.playStatus.isYes())
    }

    @Test
    fun chaseAndLikeAreSetOnTheBackendAndPostedOnTheBus() {
        login("watch-chase")
        val skit = skit("sk1002")
        var chase: ChaseEvent? = null
        // The observer is registered before chase(), so the posted event cannot be missed.
        MovieUserDataManager.observeChasingSetForever { chase = it }
        MovieUserDataManager.chase(skit)
        // === checks that the event carries the very object passed to chase(), not a copy.
        waitFor { chase?.skitInfo === skit }
        assertTrue(skit.isChasinged)
        // A fresh fetch shows that the backend also records the chase, not only the local object.
        assertTrue(skit("sk1002").isChasinged)

        val episode = episode("sk1002", 1)
        var like: SkitLikeResultEvent? = null
        MovieUserDataManager.observeLikedForever { like = it }
        MovieUserDataManager.setLike(skit, episode, true)
        waitFor { like?.skitSeriesInfo === episode }
        assertEquals(YesOrNoEnum.YES, like!!.result)
        // A fresh fetch of episode 1 confirms that the like was stored on the backend.
        assertTrue(episode("sk1002", 1).isLiked())
    }
}
