package unnamed

/** How a dialog of a screen ended, as its view model reports it to the screen. */
enum class DialogResult {
    DIALOG_DISMISSED,
}

/** [DialogResult] under the name the mover's dialog-dismiss step (DialogDismissContinuation) sends it by. */
typealias EventType = DialogResult
