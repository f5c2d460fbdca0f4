/*
 * Writes a callback input into captured state: kind 0 stores a layout's size into an IntSize
 * state, and any other kind copies a focus state's flag into isFocused.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState as r51
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class CoordinatesOrFocusHandler(private val target: Any,
                               private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(input: Any) {
        // The casts are unchecked, so a target or input of the wrong type for its kind throws
        // ClassCastException.
        when (kind) {
            0 -> (target as MutableState<IntSize>).value =
                    (input as LayoutCoordinates).size
            else -> (target as ComposableState).isFocused.value =
                (input as r51).isFocused
        }
    }
}
