/*
 * Hands the inbox update and job state holder to JobsViewModel.onInboxUpdate without changing
 * either.
 */
package unnamed

class InboxUpdateForwarder3(private val receiver: JobsViewModel) : (InboxUpdate, JobStateHolder) -> Unit {
    override fun invoke(p1: InboxUpdate, p2: JobStateHolder) {
        receiver.onInboxUpdate(p1, p2)
    }
}
