/*
 * Signals a dismissed dialog by emitting DIALOG_DISMISSED on the owner's lifecycle dialog events.
 */
package unnamed

class ReleaseDialogCoroutine(private val owner: MessageSenderViewModel) {

    suspend fun run() {
        owner.lifecycleService.dialogEvents.emit(DialogResult.DIALOG_DISMISSED)
    }
}
