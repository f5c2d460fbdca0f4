/*
 * Emits Unit into the owning NotificationStatusService's channel each time it is invoked.
 */
package unnamed

class DelayedEmitCoroutine internal constructor(private val owner: NotificationStatusService) {
    suspend operator fun invoke() {
        owner.channel.emit(Unit)
    }
}
