/*
 * Forwards an inbox update and job state holder directly to JobsViewModel.onInboxUpdate,
 * unchanged.
 */
package unnamed

class InboxUpdateForwarder2(private val receiver: JobsViewModel) : (InboxUpdate, JobStateHolder) -> Unit {
    override fun invoke(p1: InboxUpdate, p2: JobStateHolder) {
        receiver.onInboxUpdate(p1, p2)
    }
}
