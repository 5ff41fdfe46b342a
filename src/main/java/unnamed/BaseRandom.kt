package unnamed

import kotlin.random.Random

/**
 * A kotlin Random backed by a java.util.Random: the bits come from its nextInt.
 */
internal abstract class BaseRandom : Random() {
    abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
