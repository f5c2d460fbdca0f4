package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectingLambda(
    val block: suspend gO2<Any?>.() -> Unit,
    val flow: AsyncFlow<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The state is bound to the calling scope's coroutine context, not a new one.
        block(ContextualMutableStateImpl(flow, scope.coroutineContext))
    }
}
