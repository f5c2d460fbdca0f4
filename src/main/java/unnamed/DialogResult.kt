package unnamed

/** How a dialog of a screen ended, as its view model reports it to the screen. */
enum class DialogResult {
    DIALOG_DISMISSED,
}
