package unnamed

/**
 * The status a [SelectionState] may carry (null while it has none); nothing in the tree reads a member of it, so
 * it has none.
 */
interface SelectionStatus
