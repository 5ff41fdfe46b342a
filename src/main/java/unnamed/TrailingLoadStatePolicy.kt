package unnamed

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter

object TrailingLoadStatePolicy {

    @JvmStatic
    fun shouldDisplay(loadState: TrailingLoadStateAdapter.a): Boolean = true
}
