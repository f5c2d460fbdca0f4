package unnamed

/**
 * This class only ever sets isLoading to false, never back to true.
 */
class ObserveFlagsCoroutine(
    val source: EventFlow<String>,
    val isLoading: MutableValue<Boolean>,
    val latestText: MutableValue<String>,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Every emitted text ends the loading state and becomes the latest text
        val action: suspend (String) -> Unit = { text ->
            isLoading.value = false
            latestText.value = text
        }
        source.collect(kotlinx.coroutines.flow.FlowCollector { action(it) })
    }
}
