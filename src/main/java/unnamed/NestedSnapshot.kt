/*
 * Snapshot that forwards its id, invalid set, read-only flag, recorded modifications and change
 * application to its parent. With no parent, it forwards to the global snapshot, which it looks up
 * again on each access. It merges its observer with the parent's. It takes further nested
 * snapshots from the parent and wraps them with advance. Both pinning calls go to
 * throwUnsupported.
 */
package unnamed

class NestedSnapshot(
    private val parent: Snapshot?,
    observer: ((Any) -> Unit)?,
    private val cancelParent: Boolean
) : Snapshot(0, SnapshotIdSet.EMPTY) {
    override var observer: ((Any) -> Unit)? =
        mergedObserver(observer, parent?.observer ?: globalSnapshot.get().observer, false)
    val creationTime: Long = Clock.now()

    override val readObserver: ((Any) -> Unit)? get() = null

    override val id: Int get() = resolveParent().id

    override val invalid: SnapshotIdSet get() = resolveParent().invalid

    override val readOnly: Boolean get() = resolveParent().readOnly

    /**
     * Only this snapshot is marked disposed unless cancelParent is set, in which case the parent
     * is disposed too.
     */
    override fun dispose() {
        disposed = true
        if (cancelParent) {
            parent?.dispose()
        }
    }

    override fun closeAndReleasePinning() {
        throwUnsupported()
    }

    override fun releasePinning() {
        throwUnsupported()
    }

    override fun recordModified(state: StateObject) {
        resolveParent().recordModified(state)
    }

    override fun validateAndApplyChanges() {
        resolveParent().validateAndApplyChanges()
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        val merged = mergedObserver(readObserver, observer, true)
        return advance(
            (resolveParent().takeNestedSnapshot(null)),
            merged, true
        )
    }

    // Falls back to the global snapshot when there is no parent
    fun resolveParent(): Snapshot = parent ?: globalSnapshot.get()
}
