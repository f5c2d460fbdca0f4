package unnamed

/** The delete dialog's cancel button listener: it only closes the dialog ([NativeMessengerDismissListener]). */
typealias CancelClickListener = NativeMessengerDismissListener
