package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class LaunchCoroutine(
    context: CoroutineContext,
    block: suspend zq.() -> Unit
) : p92(context, false) {

    /**
     * Creating it does not start it. The block uses this as receiver and completes into this.
     */
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(receiver = this, completion = this)

    override fun n0() {
        qh.b(continuation, this)
    }
}
