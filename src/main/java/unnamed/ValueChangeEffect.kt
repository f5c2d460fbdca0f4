package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * NumberPickerComposable's effect, launched again each time the picked value changes: reports the
 * picker's current value to its onValueChange listener, if one is set.
 */
class ValueChangeEffect(
    private val picker: NumberPickerComposable,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        picker.onValueChange?.invoke(picker.valueState.value)
    }
}
