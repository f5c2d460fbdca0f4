package unnamed

/** The priority of a drag or scroll action in the mutex that runs it (compose's [MutatePriority]). */
typealias ActionType = androidx.compose.foundation.MutatePriority
