/*
 * Collects the repository's data channel delegate and discards each emitted value, suspending
 * while collection runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AwaitCompletionCoroutine(
    private val repository: Rm0<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dataChannel = repository.dataChannel.delegate
        dataChannel.collect(UnitCollector) // suspends indefinitely
    }
}
