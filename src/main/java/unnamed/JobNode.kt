package unnamed

import kotlinx.coroutines.JobSupport

internal abstract class JobNode : LockFreeLinkedListNode(), Cancellable, ContentSource {
    abstract val isActive: Boolean

    /**
     * A node stands for one handler, so it has no item list and isLoading is always true.
     */
    override val items: ConstantTrueFlag? get() = null
    override val isLoading: Boolean get() = true

    /** The job to which this node belongs. */
    lateinit var job: JobSupport

    open val parent: Job2 get() = job

    /**
     * Removes this handler from its job. A state equal to this node is reset, otherwise the node
     * is unlinked from the job's list.
     */
    override fun cancel() {
        val owner = job
        while (true) {
            val state = JobSupport.stateUpdater.get(owner)
            if (state !is JobNode) {
                // Unlinks this node from the job's list, if the state holds one
                if (state is ContentSource && state.items != null) {
                    var nextNode: LockFreeLinkedListNode
                    do {
                        val next = LockFreeLinkedListNode.nextUpdater.get(this)
                        // The node is already removed or self-linked, so there is nothing to
                        // unlink.
                        if (next is RemovedRef) return
                        if (next === this) return
                        nextNode = next as LockFreeLinkedListNode
                        // The RemovedRef is cached on the next node and reused across CAS retries.
                        var removed = LockFreeLinkedListNode.removedRefUpdater.get(nextNode) as RemovedRef?
                        if (removed == null) {
                            removed = RemovedRef(nextNode)
                            LockFreeLinkedListNode.removedRefUpdater.set(nextNode, removed)
                        }
                    } while (!AtomicUpdaters.compareAndSet(LockFreeLinkedListNode.nextUpdater, this, next, removed))
                    // Once the CAS marks this node removed, finishRemove completes the unlink.
                    nextNode.finishRemove()
                }
                return
            }
            // Loops again only when the state is this node and the reset CAS fails.
            if (state !== this || JobStateUpdates.compareAndReset(JobSupport.stateUpdater, owner, state)) return
        }
    }

    override fun toString(): String = "${this::class.java.simpleName}@$hexAddress[job@${job.hexAddress}]"

    abstract fun invoke(cause: Throwable?)
}
