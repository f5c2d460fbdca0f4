package unnamed

/** Shows the flexible-update dialog; [onFailure] runs when the update flow can't be started. */
typealias UpdateDialogRequest = suspend (onFailure: () -> Unit) -> Unit
