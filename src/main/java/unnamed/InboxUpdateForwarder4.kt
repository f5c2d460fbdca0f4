/*
 * Relays each inbox update with its job state holder straight to JobsViewModel.onInboxUpdate.
 */
package unnamed

class InboxUpdateForwarder4(private val receiver: JobsViewModel) : (InboxUpdate, JobStateHolder) -> Unit {
    override fun invoke(p1: InboxUpdate, p2: JobStateHolder) {
        receiver.onInboxUpdate(p1, p2)
    }
}
