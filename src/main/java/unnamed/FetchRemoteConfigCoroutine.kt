/*
 * Coroutine body that sends a warning-level snackbar event carrying configName, as its message, to
 * the events of the job queue's configuration.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.SnackbarLevel
import kotlinx.coroutines.CoroutineScope

internal class FetchRemoteConfigCoroutine(val jobQueue: InstructionJobQueue, val configName: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        jobQueue.configuration.events.send(
            NativeEvent.SnackbarEvent(
                message = configName,
                level = SnackbarLevel.WarningLevel
            )
        )
    }
}
