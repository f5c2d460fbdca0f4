package unnamed

import androidx.compose.runtime.MutableState

/**
 * The hide-hint label's click (HideHintSwitch): flips the state the switch shows. [kind] is the
 * compiled lambda's index, which its caller passes along.
 */
class HideHintAction(
    private val hideHintState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        hideHintState.value = !hideHintState.value
    }
}
