/*
 * Returns early if the owner is disabled or lacks an interaction source. Otherwise it suspends
 * while FetchAndNotifyLambda runs in a new coroutine scope.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

private class TimeSlotCoroutine(
    private val owner: TimeSlotOwner,
) {
    suspend operator fun invoke(key: SubmissionAwaiter, value: Offset) {
        if (!owner.enabled) return
        val sink = owner.interactionSource ?: return
        coroutineScope(FetchAndNotifyLambda(key, value, sink, owner))
    }
}
