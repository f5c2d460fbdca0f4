/*
 * Reduces the controller's queued cursor and keyboard commands to one decision and then applies
 * it. The decision covers whether to restart input, whether to show or hide the software keyboard,
 * and whether the restart comes before or after the keyboard change.
 */
package unnamed

class RestartInputRunnable(val session: KeyboardInputController) : Runnable {
    override fun run() {
        session.pendingRunnable = null

        var restartInput: Boolean? = null // true: restart input before the keyboard change, false: after it
        var showKeyboard: Boolean? = null // null leaves the keyboard as it is

        // Later commands override earlier ones. Example: ShowCursor then HideKeyboard gives
        // restart true and show false, so input restarts and then the keyboard hides. HideCursor
        // then ShowKeyboard gives restart false with show still false, so the keyboard hides and
        // then input restarts.
        session.commandQueue.forEach {
            when (it) {
                KeyboardInputController.Command.ShowCursor -> {
                    restartInput = true
                    showKeyboard = true
                }
                KeyboardInputController.Command.HideCursor -> {
                    restartInput = false
                    showKeyboard = false
                }
                // If no cursor command has come first, restartInput stays null, so the last
                // keyboard command decides visibility and input is not restarted.
                KeyboardInputController.Command.ShowKeyboard, KeyboardInputController.Command.HideKeyboard -> {
                    if (restartInput != false) {
                        // keyboard commands only count while the cursor has not been hidden
                        showKeyboard = (it == KeyboardInputController.Command.ShowKeyboard)
                    }
                }
            }
        }
        // The queue is emptied after processing so that a later run does not apply the same
        // commands again.
        session.commandQueue.clear()

        if (restartInput == true) {
            session.inputState.inputMethodManager.value.restartInput(session.inputState.view)
        }
        val keyboardVisible = showKeyboard
        if (keyboardVisible != null) {
            if (keyboardVisible) {
                session.inputState.keyboard.controller.showSoftwareKeyboard()
            } else {
                session.inputState.keyboard.controller.hideSoftwareKeyboard()
            }
        }
        if (restartInput == false) {
            session.inputState.inputMethodManager.value.restartInput(session.inputState.view)
        }
    }
}
