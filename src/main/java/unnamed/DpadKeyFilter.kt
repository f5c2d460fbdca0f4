/*
 * Filters key events from a physical, non-virtual d-pad and turns the four arrow keys into focus
 * moves on the bottom sheet. The centre key triggers the text field's keyboard confirm action. It
 * returns true only when it acted, so any other event passes on.
 */
package unnamed

/**
 * Used as a plain key-event predicate: true means the event was consumed.
 */
public class DpadKeyFilter(
    private val controller: BottomSheetState,
    private val textFieldController: TextFieldController
) : (KeyEventWrapper) -> Boolean {

    override fun invoke(handleDpad: KeyEventWrapper): Boolean {
        val source = handleDpad.nativeKeyEvent
        val device = source.device
        // Stays false for every event that fails the source checks or uses another key.
        var handled = false
        // Only key-down events from a physical d-pad that is not a keyboard are handled.
        if (device != null && device.supportsSource(513)
                && !device.isVirtual
                && KeyActionTypes.matches(KeyEventUtils3.getActionType(source), 2)
                && source.source != 257) {
            if (KeyEventUtils.matchesKeyCode(19, source)) {
                // Up, down, left and right each map to one focus direction, and whether the event
                // counts as handled is whatever moveFocus reports.
                handled = controller.moveFocus(5)
            } else if (KeyEventUtils.matchesKeyCode(20, source)) {
                handled = controller.moveFocus(6)
            } else if (KeyEventUtils.matchesKeyCode(21, source)) {
                handled = controller.moveFocus(3)
            } else if (KeyEventUtils.matchesKeyCode(22, source)) {
                handled = controller.moveFocus(4)
            } else if (KeyEventUtils.matchesKeyCode(23, source)) {
                val keyboardController = textFieldController.keyboardController
                if (keyboardController != null) {
                    keyboardController.onConfirm()
                }
                // The centre key is consumed even when there is no keyboard controller to confirm.
                handled = true
            }
        }
        return handled
    }
}
