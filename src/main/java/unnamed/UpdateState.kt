/*
 * Closed set of update states: hidden, showing a dialog request, dismissed, or an install prompt
 * with callbacks.
 */
package unnamed

sealed class UpdateState {
    object HiddenState : UpdateState()

    class ShowDialogState(val showUpdateDialog: UpdateDialogRequest) : UpdateState()
    object DismissedState : UpdateState()
    class InstallPromptState(
        val onInstallRejected: () -> Unit,
        val onInstallAccepted: () -> Unit
    ) : UpdateState()
}
