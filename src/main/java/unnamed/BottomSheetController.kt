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

/** Whether the bottom navigation bar shows ([BottomSheetController.peek], the service's visible flag). */
fun BottomSheetController.isVisible(): MutableState<Boolean> = peek

/** Whether the bottom navigation bar takes clicks ([BottomSheetController.expand], the service's enabled flag). */
fun BottomSheetController.isEnabled(): MutableState<Boolean> = expand
