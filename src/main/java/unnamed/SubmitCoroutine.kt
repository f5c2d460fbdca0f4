package unnamed

class SubmitCoroutine(
    val stateStore: StateStore,
    val featureArea: FeatureArea,
) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        // Hands this feature area to the state store with the flag set to true.
        stateStore.updateState(featureArea, true)
    }
}
