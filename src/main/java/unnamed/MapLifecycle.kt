package unnamed

/** A map node's lifecycle (added, set, failed): the same three callbacks as ProgressCallback. */
typealias MapLifecycle = ProgressCallback
