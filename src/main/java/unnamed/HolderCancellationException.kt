package unnamed

/** The cancellation CoroutineJobHolder hands its job when stopped or cancelled: the tree's ScopeLeftException. */
typealias HolderCancellationException = ScopeLeftException
