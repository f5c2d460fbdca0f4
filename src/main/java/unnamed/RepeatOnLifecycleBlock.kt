package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Block handed to repeatOnLifecycle that just runs [block].
 * */
class RepeatOnLifecycleBlock(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /**
     * The supplied scope is ignored; block runs in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = block()
}
