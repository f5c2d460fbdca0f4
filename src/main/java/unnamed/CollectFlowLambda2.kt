package unnamed

/**
 * Builds the coroutine block that wraps this value in a [ContextualMutableState] bound to the
 * launching scope's coroutine context and hands it to [collectBlock].
 */
internal fun <T> MutableValue<T>.collectFlowLambda2(
    collectBlock: suspend (ContextualMutableState<T>) -> Unit,
): suspend CoroutineScopeOwner.() -> Unit = {
    val state = ContextualMutableStateImpl(this@collectFlowLambda2, this.coroutineContext)
    collectBlock(state)
}
