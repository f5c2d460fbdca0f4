/*
 * Serves as the global root snapshot: it is built with no read observer and with a write observer
 * that forwards to the registered global observers. It hands out read-only or mutable children
 * through takeNewSnapshot, numbering each from the shared counter. Applying it directly and nested
 * activation are refused, advancing delegates to advanceGlobalSnapshot, and dispose releases its
 * pinning under the sync lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult
import androidx.compose.runtime.snapshots.SnapshotIdSet

internal class GlobalSnapshot(id: Int, invalid: SnapshotIdSet) :
    SnapshotBase(
        id, invalid, null, globalWriteObserver()
    ) {

    override fun dispose() {
        synchronized(sync) {
            // The guard makes dispose idempotent: the first call releases the pin and sets id to
            // -1, so later calls do nothing.
            if (id >= 0) {
                releasePinningLocked(id)
                id = -1
            }
        }
    }

    override fun nestedActivated() = throwUnsupported()

    override fun nestedDeactivated() = throwUnsupported()

    override fun advance() = advanceGlobalSnapshot()

    override fun takeNestedReadonlySnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        return takeNewSnapshot(NewSnapshotBlock { invalid ->
            val newId = synchronized(sync) { nextSnapshotId++ }
            ReadonlySnapshot(newId, invalid, readObserver)
        })
    }

    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): SnapshotBase {
        return takeNewSnapshot(NewSnapshotBlock { invalid ->
            val newId = synchronized(sync) { nextSnapshotId++ }
            SnapshotBase(
                newId, invalid, readObserver, writeObserver
            )
        }) as SnapshotBase
    }

    override fun applyGlobal(): SnapshotApplyResult = error(
        "Cannot apply the global snapshot directly. " +
                "Call Snapshot.advanceGlobalSnapshot"
    )
}

// A single registered observer is used as is; otherwise every registered one is notified
private fun globalWriteObserver(): (Any) -> Unit = synchronized(sync) {
    val observers = globalWriteObservers
    when (observers.size) {
        // With no observers the loop runs zero times, so writes go unobserved.
        1 -> observers.first()
        else -> { state -> for (index in 0 until observers.size) observers[index](state) }
    }
}
