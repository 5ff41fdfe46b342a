/*
 * Runs a timed browse task for the theater page. startTask starts a one-second ticker that counts
 * seconds and sends the remaining time to listeners. When the count reaches durationSeconds, it
 * reports completion to the server and notifies listeners. onPageEntered tracks navigation while
 * taskEnabled is set, and stops the task once the user reaches two distinct non-ignored pages, or
 * one page after a tab page was entered. All state lives in this singleton's fields, which the
 * timer's callbacks read and change directly.
 */
package unnamed

import android.os.CountDownTimer
import android.text.TextUtils

import com.teldalio.common.bo.HttpResult
import com.teldalio.mitangtv.data.bo.task.TaskTheaterBo
import com.teldalio.mitangtv.ui.theater.widget.TaskProgressListener

object TheaterBrowseTasksHelper {

    /**
     * 浏览剧场的时长，秒
     */
    var durationSeconds: Int = 15
        get() {
            // Non-positive settings fall back to 15, so a value of 0 or -3 still needs 15 ticks to
            // complete.
            return if (field <= 0) 15 else field
        }

    @Volatile
    private var secondCount: Int = 0

    private var running = false
    private var paused = false
    private val IGNORED_PAGES = arrayOf(
        "MainActivity", "SplashActivity"
    )
    /**
     * With a Long.MAX_VALUE duration the timer does not run out in practice; onTick decides
     * completion from secondCount, and each 1000 ms tick counts as one second.
     */
    private val timer: Lazy<BrowseCountDownTimer> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BrowseCountDownTimer(
            Long.MAX_VALUE,
            1000
        )
    }

    private val enteredPages: ArrayList<String> = ArrayList()
    private val callbacks: ArrayList<TaskProgressListener> = ArrayList()
    private var tabPageActive = false

    fun getTimer(): BrowseCountDownTimer {
        return timer.value
    }

    var taskEnabled: Boolean = false

    // 添加任务监听回调
    fun addCallback(callback: TaskProgressListener) {
        callbacks.add(callback)
    }

    // 消除任务监听回调
    fun removeCallback(callback: TaskProgressListener) {
        callbacks.remove(callback)
    }

    fun notifyCancelled() {
        Logger.info("浏览剧场任务已取消")
        for (callback in callbacks) {
            callback.onCancel()
        }
    }

    fun stopTask() {
        running = false
        getTimer().cancel()
        resetCounter()
        notifyCancelled()
    }

    fun resetCounter() {
        secondCount = 0
        paused = false
    }

    fun reset() {
        resetPageStack()
        paused = false
    }

    fun onBrowseCompleted() {
        Logger.info("完成浏览时长，结束倒计时，上报服务器已完成浏览任务")

        HttpHelper.request<HttpResult<TaskTheaterBo>> {
            loader = {
                ApiService.taskTheater()
            }

            successCallback = {
                Logger.warn("taskTheater() - rewardNum: ${it.result.rewardNum}")

                for (callback in callbacks) {
                    callback.onClaim()
                }
            }

            errorCallback = { error ->
                Logger.error("taskTheater() - ${error.message}")

                for (callback in callbacks) {
                    callback.onError(error.message ?: "")
                }
            }
        }

        // onWaiting is sent once the request has been set up, whatever the request's outcome.
        for (callback in callbacks) {
            callback.onWaiting()
        }
    }

    fun onProgress2() {
        Logger.warn("onProgress() - secondCount: $secondCount")

        // The count is clamped so listeners never get a negative remainder: with a duration of 15,
        // a count of 17 reports 0 and a count of 4 reports 11.
        val progress = if (secondCount > durationSeconds) {
            durationSeconds
        } else {
            secondCount
        }
        for (callback in callbacks) {
            callback.onProgress(durationSeconds - progress)
        }
    }

    fun resetPageStack() {
        enteredPages.clear()
        tabPageActive = false
    }

    fun onTabPageEntered(page: Any) {
        val pageName = page::class.java.simpleName
        Logger.info("enterTabPage() - pageName: $pageName")

        tabPageActive = true
    }

    fun startTask() {
        // This guard keeps a second call from restarting the count while a run is in progress.
        if (running) {
            Logger.warn("任务已经开始了")
            return
        }
        for (callback in callbacks) {
            callback.onStart()
        }
        resetPageStack()
        // Cancelling and zeroing the count first means a restart after a stop or a completion
        // begins again from 0.
        getTimer().cancel()
        resetCounter()
        running = true
        getTimer().start()
    }

    fun onPageEntered(page: Any) {
        val pageName = page::class.java.simpleName
        Logger.info("enterPage() - pageName: $pageName")
        if (!taskEnabled) {
            Logger.info("任务未开始不需要添加")
            resetPageStack()
            return
        }
        // Ignored pages neither count toward the stack nor clear it.
        if (pageName in IGNORED_PAGES) {
            Logger.info("不用添加")
            return
        }
        // Going back to the theater fragment clears the tracked pages, so leaving and returning
        // costs nothing.
        if (TextUtils.equals(pageName, "SmallTheaterFragment")) {
            Logger.warn("返回到剧场页面，清除数据")
            resetPageStack()
            return
        }
        if (enteredPages.contains(pageName)) {
            Logger.warn("当前页面已添加")
            return
        } else {
            enteredPages.add(pageName)
        }
        val size = enteredPages.size
        Logger.info("enterPage() - size: $size")
        // The && binds before the ||. For example, entering A and then B gives a size of 2 and
        // stops the task, and after onTabPageEntered the very first page stops it.
        if (size >= 2 || size >= 1 && tabPageActive) {
            // 表示切换到了其他页面，实现下Tab的切换和其他页面的跳转
            resetPageStack()
            stopTask()
        }
    }

    // 实现倒计时的Timer
    class BrowseCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // While paused, the ticker keeps firing but the count stays frozen.
            if (paused) {
                Logger.warn("跳转到其他页面，暂停任务")
                return
            }
            secondCount++
            onProgress2()
            // running is cleared and the timer cancelled before reporting, so later ticks cannot
            // report the completion twice.
            if (secondCount >= durationSeconds) {
                running = false
                cancel()
                onBrowseCompleted()
            }
        }

        override fun onFinish() {
            Logger.warn("onFinish() - secondCount: $secondCount")

            running = false
        }
    }

    /**
     * The flag stays set until resetCounter, reset or startTask clears it.
     */
    fun pause() {
        paused = true
    }
}
