/*
 * Gives each thread its own Random instance.
 */
package unnamed

import java.util.Random

internal class ThreadLocalRandomSource : RandomSource() {
    private val randomHolder = RandomHolder()

    override val random: Random
        get() = randomHolder.get()

    class RandomHolder : ThreadLocal<Random>() {
        // Runs once per thread, on that thread's first get.
        override fun initialValue(): Random {
            return Random()
        }
    }
}
