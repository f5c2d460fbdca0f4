/*
 * Maps each StateValue to a new CancellableJob, passing it as localeState beside four values fixed
 * at construction.
 */
package unnamed

class ItemMapper2(
    private val state: Boolean,
    private val density: DensityConversions,
    private val gesture: (StateValue) -> Boolean,
    private val promptEnabled: Boolean,
) : (StateValue) -> CancellableJob {
    override fun invoke(value: StateValue): CancellableJob {
        return CancellableJob(
            state = state,
            density = density,
            localeState = value,
            gesture = gesture,
            promptEnabled = promptEnabled,
        )
    }
}
