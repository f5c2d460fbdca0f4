package unnamed

import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' scope builders in the static form the compiled callers use. */
object ScopeBuilders {
    /** Runs [block] in a new scope and returns once it and every child it launched have finished. */
    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)
}
