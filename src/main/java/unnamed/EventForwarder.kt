/*
 * Function that hands each InboxUpdate straight to the controller's onEvent.
 */
package unnamed

class EventForwarder(
    val callback: ChatSocialController
) : Function1<InboxUpdate, Unit> {
    override fun invoke(update: InboxUpdate) {
        callback.onEvent(update)
    }
}
