package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * With an empty host the index passed is -1.
 */
class TrimLastItemLambda(private val host: XN1) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(host: XN1, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(host)

    override suspend fun invoke(scope: CoroutineScope) {
        val i = host.itemCount() - 1
        XN1.k(host, i)
    }
}
