@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/** kotlinx.coroutines' dispatched continuation, which keeps its own debug text. */
typealias DebugContinuation = kotlinx.coroutines.internal.DispatchedContinuation<*>
