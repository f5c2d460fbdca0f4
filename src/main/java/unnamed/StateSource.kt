package unnamed

/**
 * The source a [SelectionState] is read from; it declares no members of its own (nothing in the tree reads one
 * through this type), so it only marks its implementers.
 */
interface StateSource
