package unnamed

/**
 * What an alert dialog shows: title, message and button texts, with the callbacks of its buttons.
 * The message comes under several names (message, text, body, description); messageText is the one that is set.
 * A request or error code tells the dialogs apart.
 */
data class ErrorDialogModel(
    val requestCode: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val text: String? = null,
    val body: String? = null,
    val description: String? = null,
    val confirmButtonText: String? = null,
    val dismissButtonText: String? = null,
    val reloadCallback: (() -> Unit)? = null,
    val cancelCallback: (() -> Unit)? = null,
    val onConfirmListener: (() -> Unit)? = null,
    val action: (() -> Unit)? = null,
    val errorCode: Int? = null,
    val cancelable: Boolean = true,
    val percentage: Int? = null,
) {
    constructor(title: String, message: String) : this(null, title, message)

    /** A dialog whose confirm button runs [onClick] (the debug menu's error dialog). */
    constructor(title: String, message: String, onClick: () -> Unit) : this(null, title, message, onConfirmListener = onClick)

    /**
     * The dialog under the names its compose-style callers pass (ErrorDialogLauncher): [onConfirmRequest] is the
     * confirm listener, [onCancelRequest] (else [onDismiss]) the cancel callback; [showDialog] is the view state it
     * starts in (the alert fragment shows it once launched).
     */
    constructor(
        title: String,
        description: String,
        onConfirmRequest: (() -> Unit)?,
        onCancelRequest: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") showDialog: ViewStateHolder,
        onDismiss: (() -> Unit)?,
    ) : this(title = title, description = description, onConfirmListener = onConfirmRequest, cancelCallback = onCancelRequest ?: onDismiss)

    val messageText: String?
        get() = message ?: text ?: body ?: description

    val confirmText: String?
        get() = confirmButtonText

    val dismissText: String?
        get() = dismissButtonText
}
