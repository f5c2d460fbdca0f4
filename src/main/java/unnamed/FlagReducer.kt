package unnamed

/** The fold step of mergeContexts2 that flags a context holding a copyable thread context element. */
typealias FlagReducer = HasCopyableElements
