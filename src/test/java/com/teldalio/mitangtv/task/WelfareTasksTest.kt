/*
 * Tests the welfare endpoints by calling ApiService against TestBackend, with each test starting
 * as a newly logged-in device user. setUp starts the backend and logs in through httpRequest,
 * saving the returned token and user info with LoginManager. It then pumps the Robolectric main
 * looper until the success callback has run. The tests then use call and refused, which run a
 * suspend request to completion with runBlocking and assert success or an error.
 */
package com.teldalio.mitangtv.task

import android.os.Looper
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.SignInBo
import com.teldalio.mitangtv.data.bo.task.TaskType
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.task.adapter.WelfareCenterAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountApi
import unnamed.ApiService
import unnamed.LoginManager
import unnamed.httpRequest

/**
 * The welfare rules against the replacement backend, each through the app's ApiService: the task
 * list's rows each have a provider, check-in once a day, a draw spends the last chance, a claim
 * once. Every test logs a new device in as a tourist, so the users do not share state.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareTasksTest {

    @Before
    fun setUp() {
        TestBackend.start()
        var done = false
        // The success callback sets done. The loop below idles the main looper so that work posted
        // there gets a chance to run.
        httpRequest<HttpResult<SignInBo>> {
            // The nanoTime suffix makes the device id differ on every run, for example "welfare-"
            // followed by the current nano count.
            loader { AccountApi.deviceLogin("welfare-" + System.nanoTime()) }
            onSuccess {
                LoginManager.saveToken(it.result.tokenData)
                LoginManager.onLoginSuccess(it.result.meUserInfo)
                done = true
            }
        }
        // The wait is capped at 10 000 ms of wall-clock time, sleeping 10 ms between looper idles.
        // If the cap runs out, the assertion below fails setUp.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("login timed out", done)
    }

    /**
     * Runs the request synchronously and fails with the response's error text unless isSuccess
     * holds. The result!! also fails the test if a successful response carries a null result.
     */
    private fun <T : Any> call(block: suspend () -> HttpResult<out T?>): T {
        val result = runBlocking { block() }
        assertTrue("request failed: ${result.error}", result.isSuccess())
        return result.result!!
    }

    /**
     * Passes as long as the response has a non-null error. It does not check isSuccess.
     */
    private fun refused(block: suspend () -> HttpResult<*>) =
        assertNotNull(runBlocking { block() }.error)

    @Test
    fun taskListRowsHaveAProviderEach() {
        // list!! fails the test if the task list response has no list.
        val rows = call { ApiService.loadTasks(true) }.list!!
        val types = rows.map { it.taskType }.toSet()
        assertTrue(types.containsAll(listOf(TaskType.TASK_TYPE_CHECK, TaskType.TASK_TYPE_WATCH, TaskType.TASK_TYPE_LOTTERY,
            TaskType.TASK_TYPE_INVITE, TaskType.TASK_TYPE_SUB_NEW, TaskType.TASK_TYPE_SUB_COMMON)))
        val adapter = WelfareCenterAdapter()
        adapter.submitList(rows)
        // For every position, the adapter's view type must equal the row's taskType. Any row type
        // the adapter does not map would fail here.
        rows.indices.forEach { assertEquals(rows[it].taskType, adapter.getItemViewType(it)) }
    }

    @Test
    fun checkInOnceADay() {
        val first = call { ApiService.checkIn() }
        // A new user's first check-in is day 1. A second check-in on the same day must come back
        // with an error.
        assertEquals(1, first.dayNum)
        refused { ApiService.checkIn() }
    }

    @Test
    fun drawSpendsAChanceAndNoChanceLeftIsRefused() {
        // Takes the first lottery row from the task list. Its versionNum is passed to both draws.
        val lottery = call { ApiService.loadTasks(true) }.list!!.first { it.taskType == TaskType.TASK_TYPE_LOTTERY }.getLotteryData()!!
        val draw = call { ApiService.doLottery(lottery.versionNum) }
        // The drawn key must be one of the lottery's own entries, which means indexOf must not
        // return -1.
        assertTrue(lottery.indexOf(draw.key) >= 0)
        refused { ApiService.doLottery(lottery.versionNum) }
    }

    @Test
    fun theaterTaskRewardClaimedOnce() {
        // Completes the theater task first, so there is a reward to claim. The first claim must
        // pay more than 0, and a repeat claim must be refused.
        call { ApiService.taskTheater() }
        assertTrue(call { ApiService.fetchReward(TaskType.TASK_TYPE_THEATER) }.rewardNum > 0)
        refused { ApiService.fetchReward(TaskType.TASK_TYPE_THEATER) }
    }
}
