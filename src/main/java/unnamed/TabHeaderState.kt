package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Copies share the same mutable holders. The active tab starts as "messenger".
 */
data class TabHeaderState(
    val tabItems: MutableState<List<TabItem>> = mutableStateOf(emptyList()),
    @JvmField val activeTab: MutableStateFlow<String> = MutableStateFlow("messenger")
) {
    /** A tap on a tab: it becomes the active one (the tab row's click; TaskRunner sets activeTab the same way). */
    fun onTabSelected(tabId: String) {
        activeTab.value = tabId
    }

    /** [activeTab] read-only, as the mover messenger overview collects the selected tab. */
    val selectedTab: StateFlow<String> get() = activeTab
}
