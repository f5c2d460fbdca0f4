package unnamed

import androidx.compose.runtime.MutableState

/** The hide-hint switch's change listener (HideHintSwitch): the switch's new value becomes the state. */
class HideHintOnCheckedChange(private val hideHintState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        hideHintState.value = checked
    }
}
