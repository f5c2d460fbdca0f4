package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** kotlinx's coroutineScope { } in the compiled call form DocumentProcessor runs its image compression with. */
object ScopedTasks {
    /** Runs [block] in a new coroutine scope and returns its result once the block and its children are done. */
    suspend fun <R> run(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
