package unnamed

/** Compose's mutable int state, read and set through [IntValueAccessors]. */
typealias IntHolder = androidx.compose.runtime.MutableIntState

/** Compose's mutable int state, as [IntStateFactory] makes it. */
typealias IntStateHolder = androidx.compose.runtime.MutableIntState
