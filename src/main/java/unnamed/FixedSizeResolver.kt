/*
 * Answers every shouldSubsample call with the constructor's flag, ignoring size and options.
 */
package unnamed

import coil.size.Size

class FixedSizeResolver(
    private val enabled: Boolean
) : SizeResolverBase() {
    override fun shouldSubsample(
        size: Size,
        options: ResolveOptions?
    ): Boolean {
        return enabled
    }
}
