/*
 * Single-method interface that maps an Int state stream to sharing commands; the companion holds
 * two shared instances.
 */
package unnamed

fun interface FlowProvider {

    fun createFlow(endFlag: StateStream<Int>): ValueStream<SharingCommand>
    companion object Instances {
        val Default: FlowProvider = DefaultFlowProvider()

        val EndDetection: FlowProvider = EndDetectionFlowProvider()
    }
}
