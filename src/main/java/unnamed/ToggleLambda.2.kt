package unnamed

import androidx.compose.runtime.MutableState

class ToggleLambda(
    @JvmField val toggleState: MutableState<Boolean>,
    @JvmField val toggleHost: WtObserver
) : Function0<Unit> {
    override fun invoke() {
        // Each call inverts the state and always marks the host changed.
        toggleState.value = toggleState.value.not()
        toggleHost.hasChanged = true
    }
}
