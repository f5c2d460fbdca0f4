package unnamed

internal class ToggleLambda(private val state: MutableValue<Boolean>, private val hasRevealedContent: Animatable2) : Function0<Unit> {

    /**
     * Flips state and marks hasRevealedContent active on every call, including when toggling back
     * off.
     */
    override operator fun invoke() {
        state.value = !state.value
        hasRevealedContent.active = true
    }
}
