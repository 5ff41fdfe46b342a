/*
 * Load-state display check that returns true for every LoadState.
 */
package unnamed

import com.chad.library.adapter4.loadState.LoadState

object TrailingLoadStatePolicy {

    @JvmStatic
    fun shouldDisplay(loadState: LoadState): Boolean = true
}
