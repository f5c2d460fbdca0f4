/*
 * Forwards the repository's data flow into the producer channel, running a companion job that
 * collects the data channel only while the flow is being collected.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FlowCollectCoroutine(
    private val repository: Rm0<*>,
) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val ss =
            scope.launch(start = CoroutineStart.LAZY) {
                AwaitCompletionCoroutine(repository)(this)
            }

        repository.dataFlow.onStart { StartJobCollector(ss)() }.onCompletion { error ->
            JobCompletionHandler(ss)(this, error)
        }.collect(EmitCollector(scope))
    }
}
