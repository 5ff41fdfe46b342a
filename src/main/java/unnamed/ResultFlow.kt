/*
 * A flow whose collect returns Nothing, so it never completes normally.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as ValueFlow
import kotlinx.coroutines.flow.FlowCollector as ValueCollector

interface ResultFlow<out T> : ValueFlow<T> {
    override suspend fun collect(collector: ValueCollector<T>): Nothing
}
