package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The job a scope's children are started under: a failing child does not cancel the others.
 */
object SupervisorJobs {
    fun create(parent: Job? = null): CompletableJob = SupervisorJob(parent)
}
