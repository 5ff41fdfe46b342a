package com.teldalio.mitangtv.task

import android.os.Looper
import com.teldalio.common.bo.HttpErrorData
import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.task.TaskType
import com.teldalio.mitangtv.host.TestBackend
import com.teldalio.mitangtv.ui.activity.task.adapter.WelfareCenterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountApi
import unnamed.ApiService
import unnamed.TokenStore
import unnamed.httpRequest

/** Welfare jobs against the replacement backend: task list, check-in, lottery, claims. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelfareTasksTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TokenStore.clear()
        val login = call { AccountApi.deviceLogin("welfare-" + System.nanoTime()) }.first!!
        TokenStore.setToken(login.result.tokenData.tokenStr)
    }

    /** Runs one request through the app's DSL; gives the result or the error. */
    private fun <T> call(loader: suspend () -> HttpResult<T>): Pair<HttpResult<T>?, HttpErrorData?> {
        var ok: HttpResult<T>? = null
        var err: HttpErrorData? = null
        var done = false
        httpRequest<HttpResult<T>> {
            loader { loader() }
            onSuccess { ok = it }
            onError { err = it }
            finish { done = true }
        }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done)
        return ok to err
    }

    @Test
    fun taskListRowsHaveAProviderEach() {
        val rows = call { ApiService.loadTasks(true) }.first!!.result.list
        val types = rows.map { it.taskType }.toSet()
        assertTrue(types.containsAll(listOf(TaskType.TASK_TYPE_CHECK, TaskType.TASK_TYPE_WATCH, TaskType.TASK_TYPE_LOTTERY,
            TaskType.TASK_TYPE_INVITE, TaskType.TASK_TYPE_SUB_NEW, TaskType.TASK_TYPE_SUB_COMMON)))
        val adapter = WelfareCenterAdapter()
        adapter.submitList(rows)
        rows.indices.forEach { assertEquals(rows[it].taskType, adapter.getItemViewType(it)) }
    }

    @Test
    fun checkInOnceADay() {
        val first = call { ApiService.checkIn() }.first!!.result
        assertEquals(1, first.dayNum)
        assertNotNull(call { ApiService.checkIn() }.second)
    }

    @Test
    fun drawSpendsAChanceAndNoChanceLeftIsRefused() {
        val lottery = call { ApiService.loadTasks(true) }.first!!.result.list.first { it.taskType == TaskType.TASK_TYPE_LOTTERY }.getLotteryData()!!
        val draw = call { ApiService.doLottery(lottery.versionNum) }.first!!.result
        assertTrue(lottery.indexOf(draw.key) >= 0)
        assertNotNull(call { ApiService.doLottery(lottery.versionNum) }.second)
    }

    @Test
    fun theaterTaskRewardClaimedOnce() {
        call { ApiService.taskTheater() }.first!!
        assertTrue(call { ApiService.fetchReward(TaskType.TASK_TYPE_THEATER) }.first!!.result.rewardNum > 0)
        assertNotNull(call { ApiService.fetchReward(TaskType.TASK_TYPE_THEATER) }.second)
    }
}
