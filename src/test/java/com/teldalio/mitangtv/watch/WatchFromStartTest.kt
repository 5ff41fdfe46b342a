/*
 * Drives the watching flows as a user would: the home feed, the theater list, the episode picker,
 * unlocking with an ad, and the chase and history lists. The app runs against TestBackend through
 * AppDriver. startToMain gets to the main screen, and openSeriesFromHome opens sk1001 and
 * registers an observer that records every "movie_play" event in played. The tests compare the UI
 * with what SkitRepository returns when called directly through backend. closeAll runs after each
 * test to remove the observer and finish every activity.
 */
package com.teldalio.mitangtv.watch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.MainActivity
import com.teldalio.mitangtv.R
import com.teldalio.mitangtv.host.AppDriver
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.movie.MovieSeriesActivity
import com.teldalio.mitangtv.ui.activity.movie.dialog.SelectMovieIndexDialog
import com.teldalio.mitangtv.ui.activity.movie.dialog.SelectUnlockMovieTypeDialog
import com.teldalio.mitangtv.ui.bingewatch.BingeWatchFragment
import com.teldalio.mitangtv.ui.bingewatch.MyBingeWatchFragment
import com.teldalio.mitangtv.ui.bingewatch.VideosPlaybackRecordFragment
import com.teldalio.mitangtv.ui.home.HomeFragment
import com.teldalio.mitangtv.ui.theater.SmallTheaterFragment
import com.teldalio.mitangtv.ui.theater.adapter.SquareAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EventBus
import unnamed.MoviePlayEvent
import unnamed.RequestParams
import unnamed.SkitAdUnlockDialog
import unnamed.SkitRepository

/**
 * The watching jobs from the app's start (privacy agreed, tourist login, main screen, upgrade
 * dialog answered "later") against the replacement backend: sk1001 "归来" has 6 episodes, 2 free,
 * then 30 coins each, and one ad unlocks 2.
 */
@RunWith(RobolectricTestRunner::class)
class WatchFromStartTest {
    private val driver = AppDriver()
    /** The episodes whose play the app reported (its "movie_play" event). */
    private val played = ArrayList<String>()
    /**
     * Records each reported episode's skssKey. The !! fails the test if an event carries no series
     * info.
     */
    private val playObserver = Observer<MoviePlayEvent> { played.add(it.skitSeriesInfo!!.skssKey) }

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** The activities end, so no screen of this test hears the next test's events. */
    @After
    fun closeAll() {
        // Finishes the top activity and settles, repeating until no activity is left. The observer
        // is removed first so that later events are not recorded here.
        EventBus.get<MoviePlayEvent>("movie_play").removeObserver(playObserver)
        while (driver.top() != null) {
            driver.top()!!.finish()
            driver.settle(100)
        }
    }

    /**
     * The first start (privacy agreed, tourist login); [again] closes the app and starts it once
     * more, as the splash starts the ad SDK only when the agreement was given before.
     */
    private fun startToMain(again: Boolean = false): MainActivity {
        // With again, the app is closed after the first start and launched once more, and given
        // 3000 ms to come up.
        driver.launchAndAgree()
        if (again) {
            closeAll()
            driver.launch()
            driver.settle(3000)
        }
        // Taps button2, the upgrade dialog's "later" answer. The cast then fails the test unless
        // the main screen is on top.
        driver.find("button2").performClick()
        driver.settle(1500)
        return driver.top() as MainActivity
    }

    /**
     * Flattens the fragment tree: the given list first, then each fragment's child fragments,
     * recursively.
     */
    private fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Returns the first fragment of type T anywhere under the top activity. first() throws if
     * there is none.
     */
    private inline fun <reified T : Fragment> fragment(): T =
        all((driver.top() as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<T>().first()

    /**
     * Lists root and all its descendants in pre-order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Keeps the non-empty texts of TextViews that are currently shown, so text on hidden pages is
     * not counted.
     */
    private fun texts(root: View): List<String> =
        views(root).mapNotNull { v -> (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && v.isShown } }

    /**
     * Calls the repository directly, bypassing the UI, to read the backend's state. It fails on a
     * null result.
     */
    private fun <T : Any> backend(block: suspend () -> HttpResult<out T?>): T = runBlocking { block() }.result!!

    /** Home: the first recommendation shows; tapping its episode count opens the series page. */
    private fun openSeriesFromHome(again: Boolean = false): MovieSeriesActivity {
        startToMain(again)
        val home = fragment<HomeFragment>().requireView()
        // The first recommendation must be sk1001's title. The observer is registered before the
        // tap, so the first episode's play is recorded.
        assertEquals("归来", home.findViewById<TextView>(R.id.textThree).text.toString())
        EventBus.get<MoviePlayEvent>("movie_play").observeForever(playObserver)
        home.findViewById<View>(R.id.textFour).performClick()
        driver.settle(2000)
        return driver.top() as MovieSeriesActivity
    }

    /** The Binge-watch tab's page: 0 the chase list, 1 the play history. */
    private fun list(page: Int): RecyclerView {
        driver.find("tab_binge_watch").performClick()
        driver.settle(500)
        // Switches the binge-watch pager to the page asked for, then waits 1500 ms for its list to
        // load.
        fragment<BingeWatchFragment>().requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = page
        driver.settle(1500)
        val fragment = if (page == 0) fragment<MyBingeWatchFragment>() else fragment<VideosPlaybackRecordFragment>()
        return fragment.requireView().findViewById(R.id.recyclerView)
    }

    /** In edit mode: select the first row, delete, confirm. */
    private fun deleteFirst(list: RecyclerView) {
        driver.find("edit_btn_tv").performClick()
        driver.settle(500)
        // Selects the first attached row of the list.
        list.getChildAt(0).performClick()
        driver.find("deleteBtnTv").performClick()
        driver.settle(300)
        driver.find("okTv").performClick()
        driver.settle(1500)
    }

    @Test
    fun homeFeedOpensASeriesWithItsEpisodesAndPlaysTheFreeFirst() {
        val series = openSeriesFromHome()
        assertEquals("sk1001", series.skitInfo.skioKey)
        assertEquals(6, (driver.find("pager") as ViewPager2).adapter!!.itemCount)
        // Takes the first episode's key from the backend's play list. That episode is free, so it
        // must have played without an unlock dialog.
        val first = backend { SkitRepository.fetchSeriesPlayList("sk1001") }.list!![0].skitSeriesInfo.skssKey
        assertTrue(played.contains(first))
        assertFalse(driver.dialog() is SelectUnlockMovieTypeDialog)
    }

    @Test
    fun theaterItemOpensItsSeries() {
        startToMain()
        driver.find("tab_theater").performClick()
        driver.settle(2000)
        val name = (driver.find("tv_movie_name") as TextView).text.toString()
        driver.find("layout_item_content").performClick()
        driver.settle(2000)
        val series = driver.top() as MovieSeriesActivity
        assertEquals(name, series.skitInfo.name)
        assertTrue((driver.find("pager") as ViewPager2).adapter!!.itemCount > 0)
        // The row below is of style 3 (a ranking): its first entry opens that series.
        series.finish()
        driver.settle(1000)
        // Child 1 of the theater list is the ranking row, and its first entry must be sk1001's
        // title.
        val row = fragment<SmallTheaterFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1)
        val first = row.findViewById<RecyclerView>(R.id.rcvRanking).getChildAt(0)
        assertEquals("归来", first.findViewById<TextView>(R.id.name).text.toString())
        first.performClick()
        driver.settle(2000)
        assertEquals("sk1001", (driver.top() as MovieSeriesActivity).skitInfo.skioKey)
    }

    /** The theater numbers its rows by their place in the whole list: on across pages, from 0 again after a reload. */
    @Test
    fun theaterRowsAreNumberedByTheirPlaceInTheList() {
        startToMain()
        driver.find("tab_theater").performClick()
        driver.settle(2000)
        val theater = fragment<SmallTheaterFragment>()
        val list = theater.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Reads trueIndex from the first adapter inside the ConcatAdapter. It is evaluated again
        // on every call, so each read shows the list as it is then.
        val rows = { ((list.adapter as ConcatAdapter).adapters[0] as SquareAdapter).items.map { it.trueIndex } }
        // The first page has 3 rows. Scrolling to the last item loads 2 more, numbered 3 and 4.
        assertEquals(listOf(0, 1, 2), rows())
        // Scrolled to the end, the next page is appended.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        driver.settle(2000)
        assertEquals(listOf(0, 1, 2, 3, 4), rows())
        // Reloaded from the top (as after a login), the list starts again at 0.
        list.scrollToPosition(0)
        // refreshData reloads from the first page, so the numbering starts again at 0 and there
        // are 3 rows.
        theater.refreshData()
        driver.settle(2000)
        assertEquals(listOf(0, 1, 2), rows())
    }

    /** The clickable view that holds the shown number [text], which a tap on that number reaches. */
    private fun episodeCell(root: View, text: String): View {
        // Finds the first shown TextView whose text is exactly text, then climbs its parents to
        // the nearest clickable view. Both steps fail the test when nothing matches.
        var cell: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (cell != null && !cell.isClickable) cell = cell.parent as? View
        return cell!!
    }

    @Test
    fun episodeListPicksAnEpisodeAndALockedOneAsksForUnlock() {
        openSeriesFromHome()
        driver.find("actions_layout").performClick()
        driver.settle(1000)
        // Cell "2" is the second episode, so the picker closes and the pager moves to index 1.
        episodeCell(driver.dialog()!!.window!!.decorView, "2").performClick()
        driver.settle(1500)
        assertFalse(driver.dialog() is SelectMovieIndexDialog)
        assertEquals(1, (driver.find("pager") as ViewPager2).currentItem)
        driver.find("actions_layout").performClick()
        driver.settle(1000)
        // Episode 3 lies past the 2 free ones, so picking it must open the unlock-type dialog.
        episodeCell(driver.dialog()!!.window!!.decorView, "3").performClick()
        driver.settle(1500)
        assertTrue(driver.dialog() is SelectUnlockMovieTypeDialog)
    }

    @Test
    fun lockedEpisodeAsksForUnlockAndTheAdUnlocksAndPlaysIt() {
        // The second start is needed because the splash starts the ad SDK only when the agreement
        // was given on an earlier start.
        openSeriesFromHome(again = true)
        (driver.find("pager") as ViewPager2).setCurrentItem(2, false)
        driver.settle(1500)
        val third = backend { SkitRepository.fetchSeriesPlayList("sk1001") }.list!![2].skitSeriesInfo.skssKey
        assertTrue(driver.dialog() is SelectUnlockMovieTypeDialog)
        assertFalse(played.contains(third))
        // Chooses the ad option and waits 4000 ms for the ad to finish and unlock.
        driver.find("second_type_text").performClick()
        driver.settle(4000)
        assertTrue(driver.dialog() is SkitAdUnlockDialog)
        // The tip names episodes 3 and 4 as unlocked and 5 and 6 for the next ad, matching 2
        // episodes per ad.
        assertEquals("已解锁第3、4集\n下次看广告解锁第5、6集", (driver.find("tips_tv") as TextView).text.toString())
        assertTrue(played.contains(third))
        // The backend must now report the third episode as unlocked, not just the UI.
        assertTrue(backend { SkitRepository.fetchPlaySeries("sk1001", third) }.playStatus.isYes())
    }

    @Test
    fun chasedSeriesShowsInTheChaseListAndIsDeletedInEditMode() {
        openSeriesFromHome()
        // Chases the series. The icon's selected state shows that it took.
        driver.find("like_icon").performClick()
        driver.settle(1000)
        assertTrue(driver.find("like_icon").isSelected)
        driver.top()!!.finish()
        driver.settle(1000)
        val list = list(0)
        assertTrue(texts(list).contains("归来"))

        deleteFirst(list)
        assertFalse(texts(list).contains("归来"))
        // Deleting in the UI must also empty the backend's chase list.
        assertTrue(backend { SkitRepository.getChasingList(RequestParams.create()) }.list!!.isEmpty())
    }

    @Test
    fun playHistoryListsThePlayedSeriesAndDeletesIt() {
        openSeriesFromHome()
        driver.top()!!.finish()
        driver.settle(1000)
        val list = list(1)
        assertTrue(texts(list).contains("归来"))

        deleteFirst(list)
        assertFalse(texts(list).contains("归来"))
        // Deleting in the UI must also empty the backend's play history.
        assertTrue(backend { SkitRepository.getPlayList(RequestParams.create()) }.list!!.isEmpty())
    }
}
