package unnamed

/** The job a started request returns. */
typealias CoroutineJob = kotlinx.coroutines.Job
