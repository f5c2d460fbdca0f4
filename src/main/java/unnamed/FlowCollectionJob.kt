/*
 * Waits for the runner's first result, then republishes the flow on each coordinator update unless
 * its current result has failed.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class FlowCollectionJob(private val flow: FlowEmitter<Any>) {
    suspend fun run() {
        flow.runner.resultChannel.receive()

        // Conflated buffering keeps only the latest update while a publish is still running.
        val updates = flow.coordinator.updates
            .buffer(Channel.CONFLATED)

        updates.collect {
            if (flow.resultState.value !is FailedResult) {
                flow.publish(true)
            }
        }
    }
}
