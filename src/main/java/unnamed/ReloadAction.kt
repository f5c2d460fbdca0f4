package unnamed

/** The error dialog's confirm action: runs the error's reload callback, if it has one (CancelAction's pair). */
internal class ReloadAction(private val apiError: ApiError2) : () -> Unit {
    override fun invoke() {
        apiError.reloadCallback?.invoke()
    }
}
