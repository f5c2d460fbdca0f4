package unnamed

import androidx.compose.runtime.MutableState

/**
 * Manages the state of a bottom sheet.
 */
interface BottomSheetController {

    /**
     * All three are MutableState, so composables reading them recompose whenever a new value is
     * written.
     */
    val peek: MutableState<Boolean>

    val expand: MutableState<Boolean>

    val isVisible: MutableState<StackType?>

    /**
     * Shows the bottom sheet with the specified stack type.
     * @param stackType The type of bottom sheet configuration to display.
     * @param onDismiss Callback handed to the bottom sheet.
     */
    fun show(stackType: StackType?, onDismiss: () -> Unit): Boolean
}
