/*
 * A child snapshot that pins its parent for its lifetime and can merge its changes back into that
 * parent. dispose and apply each release the parent at most once through parentReleased. apply
 * refuses an applied or disposed parent. Otherwise it merges reads, applies modified state under
 * the shared lock, and moves its ids and pinning into the parent.
 */
package unnamed

class NestedSnapshot2(
    id: Int,
    invalid: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    private val parent: SnapshotBase
) : SnapshotBase(id, invalid, readObserver, writeObserver) {
    private var parentReleased = false

    init {
        parent.pin()
    }

    override fun dispose() {
        if (!disposed) {
            super.dispose()
            if (!parentReleased) {
                parentReleased = true
                parent.release()
            }
        }
    }

    override fun apply(): ApplyResult {
        val parent = parent
        // No merge is attempted once the parent has been applied or disposed.
        if (parent.applied || parent.disposed) return ApplyResult.Failure()
        val modified = modified
        val snapshotId = snapshotId
        val mergedReads = if (modified != null)
            mergeChildReads(parent, this, parent.invalid)
        else
            null
        synchronized(lock) {
            registerApplied(this)
            if (modified != null && modified.size != 0) {
                // A non-success merge result is returned as is, before the parent's ids or pins
                // change.
                val mergeResult = applyParentChanges(parent.currentId(), mergedReads, parent.invalid)

                if (mergeResult != ApplyResult.Success)
                    return mergeResult

                val modified1 = parent.modifiedSet

                // If the parent has no modified set, this set is handed over whole and dropped
                // here so that the two never share ownership.
                if (modified1 != null) modified1.addAll(modified) else {
                    parent.setModified(modified)
                    this.modified = null
                }
            } else {
                discardChanges()
            }

            if (parent.currentId() < snapshotId) parent.advance()
            parent.invalid = parent.invalid.clear(snapshotId).andNot(previousIds)
            parent.recordPrevious(snapshotId)

            // Hand the pinning of this snapshot over to the parent
            val pinningHandle = pinningHandle
            // Setting -1 marks that this snapshot no longer holds the handle, so it is not kept in
            // two places.
            this.pinningHandle = -1
            if (pinningHandle >= 0)
                parent.pinned = parent.pinned + pinningHandle
            parent.unpinInvalid(previousIds)

            val pinned = pinned
            if (pinned.isNotEmpty()) {
                val parentPinned = parent.pinned
                parent.pinned = if (parentPinned.isNotEmpty())
                    parentPinned + pinned
                else
                    pinned
            }
        }
        applied = true

        // The parent is released only once, even if dispose runs after apply.
        if (!parentReleased) {
            parentReleased = true
            parent.release()
        }

        return ApplyResult.Success
    }
}
