/*
 * Invoking this sends DIALOG_DISMISSED to the owner's lifecycle event channel.
 */
package unnamed

class DialogDismissContinuation(private val owner: AppointmentViewModel) {

    suspend operator fun invoke() {
        owner.lifecycleService.eventChannel.send(EventType.DIALOG_DISMISSED)
    }
}
