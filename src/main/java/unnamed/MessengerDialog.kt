package unnamed

/** A dialog the mover messenger shows for an action's outcome, with its message. */
sealed class MessengerDialog {
    data class SuccessDialog(val message: String) : MessengerDialog()
    data class ErrorDialog(val message: String) : MessengerDialog()
}
