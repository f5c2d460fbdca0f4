package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flowOn

/** Runs a flow's upstream in another coroutine context (kotlinx's flowOn). */
object FlowShareHelper {
    fun <T> flowOn(upstream: Flow3<T>, coroutineContext: CoroutineContext): Flow3<T> = upstream.flowOn(coroutineContext)
}
