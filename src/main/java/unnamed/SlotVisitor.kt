package unnamed

/**
 * A composition, as the runtime's recompose scopes hand it to the callbacks they return when a
 * scope ends (a lost name of the runtime's Composition).
 */
typealias SlotVisitor = androidx.compose.runtime.Composition
