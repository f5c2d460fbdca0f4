/*
 * Sends a Unit signal through the owner's filtersUpdated, suspending until the send completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UploadStateSuspendLambda(
    private val owner: FilterHeaderState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.filtersUpdated.send(Unit)
    }
}
