package unnamed

import androidx.compose.ui.state.ToggleableState

/**
 * The app's stored toggles (checked, expanded); its companion gives the accessibility toggle
 * states On and Off.
 */
interface ToggleState {
    fun isChecked(): Boolean

    fun setChecked(checked: Boolean)

    fun isExpanded(): Boolean

    fun setExpanded(expanded: Boolean)

    companion object {
        val On: ToggleableState = ToggleableState.On
        val Off: ToggleableState = ToggleableState.Off
    }
}
