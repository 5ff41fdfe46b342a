/*
 * Routes BaseRandom's integer calls to a java.util.Random instance supplied by a subclass.
 */
package unnamed

internal abstract class RandomSource : BaseRandom() {

    abstract override val random: java.util.Random

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)
}
