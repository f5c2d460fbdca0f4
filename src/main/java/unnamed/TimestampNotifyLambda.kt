/*
 * Suspend callback that reads the date picker's selected millis and, when one is set and converts
 * to an Instant, hands it to onInstant; otherwise it does nothing.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.CoroutineScope

class TimestampNotifyLambda(
    private val repository: DatePickerState,
    private val onInstant: (Instant) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.selectedDateMillis?.let {
            val instant = DateTimeUtils.instantFromMillis(it)
            if (instant != null) {
                onInstant(instant)
            }
        }
    }
}
