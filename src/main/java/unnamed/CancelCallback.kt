package unnamed

/** Called when the download dialog is cancelled. */
typealias CancelCallback = () -> Unit
