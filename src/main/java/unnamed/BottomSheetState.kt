package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * The focus manager of a composition ([LocalBottomSheetState] is Compose's LocalFocusManager), under
 * the name the search field and the d-pad key handlers take it by.
 */
typealias BottomSheetState = FocusManager

/**
 * [FocusManager.moveFocus] with the direction as the packed value the d-pad handlers pass (1 next,
 * 2 previous, 3 left, 4 right, 5 up, 6 down); true when the focus moved.
 */
fun FocusManager.moveFocus(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        else -> throw IllegalArgumentException("Invalid focus direction: $direction")
    }
)

/** [moveFocus] under the name the text field's d-pad handling calls it. */
fun FocusManager.navigate(direction: Int): Boolean = moveFocus(direction)
