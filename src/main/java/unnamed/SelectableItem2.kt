package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Title and identifier with an observable selection flag that starts unselected.
 */
class SelectableItem2(
    val title: String,
    val identifier: String,
    val isSelected: MutableState<Boolean> = mutableStateOf(false)
)
