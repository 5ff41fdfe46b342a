package unnamed

/**
 * The interceptor element of unnamed's CoroutineContext; plus keeps it outermost.
 */
interface ContinuationGate : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContinuationGate>
}
