package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Copies share the same mutable holders. The active tab starts as "messenger".
 */
data class TabHeaderState(
    val tabItems: MutableState<List<TabItem>> = mutableStateOf(emptyList()),
    val activeTab: MutableStateFlow<String> = MutableStateFlow("messenger")
)
