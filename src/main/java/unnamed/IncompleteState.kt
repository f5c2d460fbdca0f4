package unnamed

/** The mark of a continuation state that is not complete yet: a cancel handler waiting for the outcome (CancelHandler). */
interface IncompleteState
