/*
 * Default dispatcher built on the scheduler defaults; it cannot be closed, and a parallelism limit
 * of at least the core pool size returns the dispatcher itself.
 */
package unnamed

internal object DefaultDispatcher : SchedulerCoroutineDispatcher(
  SchedulerDefaults.CORE_POOL_SIZE,
  SchedulerDefaults.MAX_POOL_SIZE,
  SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS,
  SchedulerDefaults.DEFAULT_SCHEDULER_NAME
) {
  override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
    parallelism.checkParallelism()
    // With a core pool of 8, a request for 8 or 12 returns this, while a request for 4 goes to the
    // base class.
    if (parallelism >= SchedulerDefaults.CORE_POOL_SIZE) return this
    return super.limitedParallelism(parallelism)
  }

  override fun close() {
    throw UnsupportedOperationException("Dispatchers.Default cannot be closed")
  }

  override fun toString(): String = "Dispatchers.Default"
}
