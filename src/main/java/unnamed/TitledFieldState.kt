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

    /**
     * Whether an existing category is being renamed (it came with a title) rather than a new one created;
     * fixed at construction, as the title changes while the user types.
     */
    val isEditing: Boolean = title.value.isNotEmpty()
}
