/*
 * Holds a number picker's value, item list and change listener in Compose state for a picker
 * scope. Content reads valueState and keys a LaunchedEffect on it, so each new value relaunches
 * the ValueChangeEffect remembered for this instance.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class NumberPickerComposable constructor(
    val scope: PickerScope,
    list: List<*>,
    initialValue: Int
) {
    var onValueChange: ((Int) -> Unit)? = null

    val valueState: MutableState<Int> = mutableStateOf(initialValue)

    val listState: MutableState<List<*>> = mutableStateOf(list)

    @Composable
    fun Content() {
        val value = valueState.value
        val effect = remember(this) { ValueChangeEffect(this, null) }
        LaunchedEffect(value, effect)
    }

    class EmptyState
}
