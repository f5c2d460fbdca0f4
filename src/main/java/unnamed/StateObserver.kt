package unnamed

/** Compose's SnapshotStateObserver: runs code while recording the state it reads, and calls back when that state changes. */
typealias StateObserver = androidx.compose.runtime.snapshots.SnapshotStateObserver
