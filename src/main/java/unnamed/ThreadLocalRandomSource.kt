package unnamed

import java.util.Random

class ThreadLocalRandomSource : RandomSource() {
    private val randomHolder = RandomHolder()

    override fun getRandom(): Random {
        return randomHolder.get()
    }

    /**
     * Each thread gets its own Random, created on first use, so no instance is shared between
     * threads.
     */
    class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
