/*
 * Provides a mutable snapshot that holds no state of its own. Id, change, commit and
 * modified-state calls go to the parent or, if there is none, to the global snapshot, while the
 * handle keeps its own merged read and write observers. Nested snapshots taken from it merge its
 * observers with the new ones. When mergeObservers is false, a nested mutable snapshot is wrapped
 * in another DelegatingHandle that owns its root. Setters, enter and exit throw, and release frees
 * the parent only when ownsParent is set.
 */
package unnamed

/**
 * The given observers are merged with the parent's, or with the global snapshot's stored ones when
 * there is no parent. The id 0 and empty invalid set passed to the base are never returned, since
 * id() and invalidIds() delegate.
 */
class DelegatingHandle(
    val parent: StateSnapshot?,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val mergeObservers: Boolean,
    val ownsParent: Boolean
) : StateSnapshot(
    0,
    IdSet.EMPTY,
    mergeReadObserver(readObserver, parent?.readObserver() ?: globalSnapshot.get().storedReadObserver, mergeObservers),
    mergeWriteObserver(writeObserver, parent?.writeObserver() ?: globalSnapshot.get().storedWriteObserver)
) {
    var activeReadObserver: ((Any) -> Unit)? = storedReadObserver
    var activeWriteObserver: ((Any) -> Unit)? = storedWriteObserver

    val threadId: Long = threadIdentifier()

    // every delegated call goes to the parent, or to the global snapshot when there is none
    val root: StateSnapshot get() = parent ?: globalSnapshot.get()

    override fun id(): Int = root.id()

    override fun invalidIds(): IdSet = root.invalidIds()

    override fun currentReadObserver(): ((Any) -> Unit)? = activeReadObserver

    override fun hasChanges(): Boolean = root.hasChanges()

    override fun sequenceNumber(): Int = root.sequenceNumber()

    override fun enter() {
        failUnsupported()
    }

    override fun exit() {
        failUnsupported()
    }

    override fun commit(): CommitResult = root.commit()

    override fun modifiedSet(): TrackedSet<TrackedState> = root.modifiedSet()

    override fun recordModified(state: TrackedState) {
        root.recordModified(state)
    }

    override fun refresh() {
        root.refresh()
    }

    override fun releaseId(value: Int) {
        root.releaseId(value)
    }

    override fun setInvalidIds(value: IdSet) {
        failUnsupported()
    }

    override fun release() {
        released = true
        if (ownsParent) {
            parent?.release()
        }
    }

    override fun setId(value: Int) {
        failUnsupported()
    }

    override fun takeNested(readObserver: ((Any) -> Unit)?): NestedSnapshot {
        val rootReadObserver = mergeReadObserver(readObserver, activeReadObserver, true)
        // Without merging, the root's nested snapshot is taken with no observer, and the merged
        // read observer is attached on top of it.
        return if (!mergeObservers) withReadObserver(root.takeNested(null), rootReadObserver, true)
        else root.takeNested(rootReadObserver)
    }

    override fun takeNestedMutable(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): StateSnapshot {
        val rootReadObserver = mergeReadObserver(readObserver, activeReadObserver, true)
        val rootWriteObserver = mergeWriteObserver(writeObserver, activeWriteObserver)
        return if (!mergeObservers) {
            val rootSnapshot = root.takeNestedMutable(null, rootWriteObserver)
            // The new handle owns rootSnapshot, so releasing it also releases that nested
            // snapshot.
            DelegatingHandle(rootSnapshot, rootReadObserver, rootWriteObserver, false, true)
        } else {
            root.takeNestedMutable(rootReadObserver, rootWriteObserver)
        }
    }

    override fun setModifiedSet(set: TrackedSet<TrackedState>) {
        failUnsupported()
    }

    override fun writeObserver(): ((Any) -> Unit)? = activeWriteObserver

    override fun readObserver(): ((Any) -> Unit)? = activeReadObserver
}
