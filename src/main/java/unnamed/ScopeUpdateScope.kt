package unnamed

/**
 * The scope a [Dispatcher2] handles a value in: the recompose scope that hands itself over
 * (RecomposeScopeImpl.invalidateInParent, SendFallbackChannel.execute).
 */
typealias ScopeUpdateScope = RecomposeScopeImpl
