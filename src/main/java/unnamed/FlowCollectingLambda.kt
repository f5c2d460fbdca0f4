package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectingLambda(
    val block: suspend gO2<Any?>.() -> Unit,
    val flow: AsyncFlow<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The adapter is bound to the calling scope's coroutine context, not a new one.
        block(FlowCollectorAdapter(flow, scope.coroutineContext))
    }
}
