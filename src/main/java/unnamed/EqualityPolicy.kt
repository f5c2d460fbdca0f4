package unnamed

/**
 * Compose's SnapshotMutationPolicy: when two values of a state count as the same.
 */
typealias EqualityPolicy<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
