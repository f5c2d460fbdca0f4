/*
 * Adds two behaviours around the base key handling. handleKeyEvent clears continuationRunner's
 * text-edit flag for hardware keyboard events and then always returns the superclass result.
 * handleBackKey returns true when the base handler does. Otherwise, for a real dpad-capable
 * device, it maps direction keys to textSelectionState.navigate and the center key to the confirm
 * callback.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent

internal class DpadKeyEventHandler : KeyEventHandler3() {

    override fun handleKeyEvent(
        keyEvent: KeyEvent,
        inputConnectionSource: InputConnectionSource,
        textSelectionState: TextSelectionState,
        continuationRunner: ContinuationRunner,
        isStickyModifierActive: Boolean,
        isSearchViewVisible: Boolean,
        keyAction: KeyAction,
    ): Boolean {
        // The flag is cleared before delegating, but only when both the action and the
        // keyboard-source checks pass.
        if (keyEvent.actionType.matches(2) && keyEvent.isFromSource(InputDevice.SOURCE_KEYBOARD)) {
            // Key presses from a hardware keyboard (not the soft keyboard) reset the text edit state
            val isFromSoftKeyboard = (keyEvent.flags and KeyEvent.FLAG_SOFT_KEYBOARD) == KeyEvent.FLAG_SOFT_KEYBOARD
            if (!isFromSoftKeyboard) {
                continuationRunner.isTextEditActiveState.value = false
            }
        }
        return super.handleKeyEvent(keyEvent, inputConnectionSource, textSelectionState, continuationRunner, isStickyModifierActive, isSearchViewVisible, keyAction)
    }

    override fun handleBackKey(
        keyEvent: KeyEvent,
        inputConnectionSource: InputConnectionSource,
        continuationRunner: ContinuationRunner,
        textSelectionState: BottomSheetState,
        actionCallbacks: ActionCallbacks2,
    ): Boolean = super.handleBackKey(keyEvent, inputConnectionSource, continuationRunner, textSelectionState, actionCallbacks) || keyEvent.run {
        // Something like a dpad from a controller
        device?.run {
            // The source test compares for exact equality, so a source that combines keyboard with
            // other bits still passes.
            val triggerConfirmationAction = supportsSource(InputDevice.SOURCE_DPAD) &&
                !isVirtual &&
                actionType.matches(2) &&
                keyEvent.source != InputDevice.SOURCE_KEYBOARD
            // Direction keys return navigate's result. Center calls onConfirm and always reports
            // the key as handled. Other keys and a null device give false.
            triggerConfirmationAction && when {
                hasKeyCode(KeyEvent.KEYCODE_DPAD_UP, keyEvent) -> textSelectionState.navigate(5)
                hasKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent) -> textSelectionState.navigate(6)
                hasKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)-> textSelectionState.navigate(3)
                hasKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent) -> textSelectionState.navigate(4)
                hasKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent) -> {
                    actionCallbacks.onConfirm()
                    true
                }
                else -> false
            }
        } ?: false
    }
}
