package unnamed

/** Compose's MutableState. */
typealias SnapshotState2<T> = androidx.compose.runtime.MutableState<T>
