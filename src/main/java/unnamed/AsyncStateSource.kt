/*
 * Declares a suspending source that runs scoped blocks, transforms values and exposes optional
 * state, index and count.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface AsyncStateSource {
    suspend fun runWithScope(block: suspend (CoroutineScope) -> Unit): Any?
    suspend fun transform(block: (Any?) -> Any?): Any?

    val state: DataFlow<*>?
    val index: Int?
    val count: Int?
}
