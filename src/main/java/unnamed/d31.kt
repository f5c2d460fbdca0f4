package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** kotlinx.coroutines' flow operators under a lost name (as [X21]). */
object d31 {
    /** flowOn: runs the upstream of [flow] in [context]. */
    @JvmStatic
    fun <T> c(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
