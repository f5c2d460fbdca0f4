package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * On reset, releases any stored press so that no press stays pending after disposal.
 */
class ValueClearTask(
    val valueState: MutableState2,
    val source: MutableInteractionSource?
) : Disposable {

    override fun reset() {
        triggerAction()
    }

    // Emits the release for a pending press and clears the stored press
    private fun releaseState() {
        // Returns early when no press is stored.
        val lifecycleState = valueState.value as PressEvent.Pressed? ?: return
        val released = PressEvent.Released(lifecycleState)
        source?.tryEmit(released)
        valueState.value = null
    }

    private fun triggerAction() {
        releaseState()
    }
}
