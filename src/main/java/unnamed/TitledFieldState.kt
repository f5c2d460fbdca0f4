package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class TitledFieldState(
    val title: MutableState<String>,
    val isEnabled: Boolean,
    val isRequired: Boolean) {

    /**
     * Focus starts false and, unlike the two fixed flags, can change after construction.
     */
    val isFocused = mutableStateOf(false)
}
