package unnamed

/** The writable snapshot state that mutableStateOf builds: Compose's SnapshotMutableState. */
typealias MutableValueImpl<T> = androidx.compose.runtime.snapshots.SnapshotMutableState<T>
