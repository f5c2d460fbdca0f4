package unnamed

import kotlinx.coroutines.CancellationException

/** Cancels a composition's coroutine scope once the scope has left the composition. */
class ScopeLeftException : CancellationException("The coroutine scope left the composition")
