/*
 * Sends each inbox update and job state holder unchanged to JobsViewModel.onInboxUpdate.
 */
package unnamed

class InboxUpdateForwarder6(private val receiver: JobsViewModel) : (InboxUpdate, JobStateHolder) -> Unit {
    override fun invoke(p1: InboxUpdate, p2: JobStateHolder) {
        receiver.onInboxUpdate(p1, p2)
    }
}
