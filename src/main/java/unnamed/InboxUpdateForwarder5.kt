/*
 * Passes the inbox update and job state holder through to JobsViewModel.onInboxUpdate as given.
 */
package unnamed

class InboxUpdateForwarder5(private val receiver: JobsViewModel) : (InboxUpdate, JobStateHolder) -> Unit {
    override fun invoke(p1: InboxUpdate, p2: JobStateHolder) {
        receiver.onInboxUpdate(p1, p2)
    }
}
