package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** Compose's snapshot system, as the state holders touch it before making their first state object. */
object SnapshotSupport {
    /** Reads the current snapshot, so the snapshot system is set up before the state object is made. */
    fun initialize() {
        Snapshot.current
    }
}
