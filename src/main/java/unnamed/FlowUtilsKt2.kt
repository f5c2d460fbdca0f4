package unnamed

suspend fun Flow3<*>.collect() {
    collect(collector = NoOpFlowCollector.instance)
}

suspend fun <T> Flow3<T>.collectWith(collector: (suspend (T) -> Unit)) {
    transformLatest(FlowTransformLambda(collector, null)).buffer(0).collect()
}

suspend fun Flow3<*>.collectInto(collector: FlowCollector) {
    // throwFailure is called before collect, so any exception it raises comes before the flow is
    // collected.
    collector.throwFailure()
    collect(collector = collector)
}

fun Flow3<*>.launchCollect(scope: CoroutineScopeOwner) =
    Coroutine.launchCoroutinePreferB(
        coroutineOwner = scope,
        actionRunner = LaunchedCollectLambda(this, null)
    )
