/*
 * Scrolls the list state, with animation, to its last item; the scope argument is unused.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TrimLastItemLambda(private val host: LazyListState) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(host: LazyListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        // For 5 items i is 4; with no items i is -1.
        val i = host.itemCount() - 1
        host.animateScrollToItem(i)
    }
}
