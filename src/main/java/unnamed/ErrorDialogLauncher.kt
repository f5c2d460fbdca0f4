/*
 * Ignores the incoming event and shows an alert built from two fixed string resources, with no
 * confirm, cancel or dismiss callback attached.
 */
package unnamed

class ErrorDialogLauncher : (ErrorEvent) -> Unit {
    override fun invoke(it: ErrorEvent) {
        DialogUtils.showAlertFragment(
            b = ErrorDialogModel(
                title = getStringRes(R.string.VIDEO_CHANNEL_SLUG_ERROR_HEADER),
                description = getStringRes(R.string.VIDEO_CHANNEL_SLUG_ERROR_CONTENT),
                onConfirmRequest = null,
                onCancelRequest = null,
                showDialog = ViewStateHolder(1),
                onDismiss = null,
            )
        )
    }
}
