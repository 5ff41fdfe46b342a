package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * The plain job ScopeFactory adds to a context that has none.
 */
object JobFactory {
    fun create(parent: Job? = null): CompletableJob = Job(parent)
}
