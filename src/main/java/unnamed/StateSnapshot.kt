package unnamed

/** Compose's state snapshot under the name StateAccessor (and the snapshot classes) use. */
typealias StateSnapshot = androidx.compose.runtime.snapshots.Snapshot
