package unnamed

/** A snapshot state updated in place (a profile setting's notification count and display mode): compose's MutableState. */
typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>
