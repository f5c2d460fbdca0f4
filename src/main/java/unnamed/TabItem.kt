package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * isActive is observable state, so toggling it recomposes readers without copying the item.
 */
data class TabItem(
    val id: String,
    val title: String,
    val url: String,
    val isActive: MutableState<Boolean> = mutableStateOf(false)
)
