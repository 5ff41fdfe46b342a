/*
 * Checks an EventBus channel against a hand-driven lifecycle: a plain observer gets only later
 * posts, a sticky one also replays the last earlier post, and nothing is delivered once the owner
 * is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBusTest {

    /**
     * The lifecycle state is set by hand through the registry, with no activity involved.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun observeGetsLaterPostsStickyAlsoTheLastEarlierOne() {
        val owner = Owner()
        // RESUMED makes the observers active, so posts are delivered to them at once.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val channel = EventBus.get<String>("mine_user_info_update")
        // Posted before either observer exists, so only the sticky one should see it.
        channel.post("before")

        val plain = mutableListOf<String>()
        val sticky = mutableListOf<String>()
        EventBus.get<String>("mine_user_info_update").observe(owner) { plain.add(it) }
        EventBus.get("mine_user_info_update", String::class.java).observeSticky(owner) { sticky.add(it) }
        assertEquals(listOf<String>(), plain)
        assertEquals(listOf("before"), sticky)

        channel.post("after")
        assertEquals(listOf("after"), plain)
        assertEquals(listOf("before", "after"), sticky)

        // After DESTROYED, later posts must no longer reach the plain observer.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        channel.post("gone")
        assertEquals(listOf("after"), plain)
    }
}
