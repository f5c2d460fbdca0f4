/*
 * A suspend action that sets the date-selection flag in the store to the opposite of the given
 * state's current value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class FlagToggleAction  constructor(private val flagStore: DateRequestState, private val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flagStore.hasEnteredDateSelection.value = !flag.value
    }
}
