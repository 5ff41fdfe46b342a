/*
 * Builds the application scope from ScopeFactory and SupervisorJobs and checks, in order, that it
 * survives a failed child, runs work on kotlinx's Default and Main dispatchers, matches
 * MainDispatcherLoader to kotlinx's Main, and is inactive once cancelled.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scope App makes at start (ScopeFactory + SupervisorJobs) on kotlinx's dispatchers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppScopeTest {

    @Test
    fun appScopeRunsOnHubDispatchersAndOutlivesAFailedChild() {
        val scope = ScopeFactory.createScope(SupervisorJobs.create())
        // The handler swallows the error, so the failure neither crashes the test nor reaches the
        // default handler.
        val failed = scope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) { error("boom") }
        runBlocking { failed.join() }
        // This holds only if a child's failure does not cancel the scope's job.
        assertTrue(scope.isActive)

        // kotlinx names its Default worker threads with a "DefaultDispatcher" prefix.
        val worker = runBlocking { scope.async(Dispatchers.Default) { Thread.currentThread().name }.await() }
        assertTrue(worker, worker.startsWith("DefaultDispatcher"))

        var onMain: Thread? = null
        scope.launch(Dispatchers.Main) { onMain = Thread.currentThread() }
        // launch on Main only queues the block. Idling the main looper runs it.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper().thread, onMain)

        // The copy of kotlinx's Main loader finds the same Android dispatcher, not the missing one.
        assertFalse(MainDispatcherLoader.dispatcher.isMissing)
        assertSame(Dispatchers.Main.javaClass, MainDispatcherLoader.dispatcher.javaClass)

        ScopeFactory.cancelScope(scope)
        assertFalse(scope.isActive)
    }
}
