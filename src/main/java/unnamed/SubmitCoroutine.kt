package unnamed

import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    val stateStore: StateStore,
    val featureArea: FeatureArea,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands this feature area to the state store with the flag set to true.
        stateStore.updateState(featureArea, true)
    }
}
