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
    /** The header text the state was built with (MessengerViewModel's); null for the other constructors. */
    var header: String? = null
        private set

    /** The unread messages shown with the header's tab. */
    val noOfUnreadMessages: MutableState<Int> = mutableStateOf(0)

    /**
     * The messenger view model's form: a [header] text, its [noOfUnreadMessages] and the active [tab]'s id
     * (GenericTabs' toString()); the tab items start empty.
     */
    constructor(header: String, noOfUnreadMessages: Int, tab: String) : this(activeTab = MutableStateFlow(tab)) {
        this.header = header
        this.noOfUnreadMessages.value = noOfUnreadMessages
    }

    /**
     * A state with only a [header] text (PrimeWebModulesProvider's fallback, `new TabHeaderState(null)`
     * from Java); tabs and the active tab keep their defaults.
     */
    constructor(header: String?) : this() {
        this.header = header
    }

    /** A tap on a tab: it becomes the active one (the tab row's click; TaskRunner sets activeTab the same way). */
    fun onTabSelected(tabId: String) {
        activeTab.value = tabId
    }

    /** [tabItems] under the name the overview's tab switch (MessengerTabSwitch) reads them by. */
    val tabs: MutableState<List<TabItem>> get() = tabItems

    /** [activeTab] read-only, as the mover messenger overview collects the selected tab. */
    val selectedTab: StateFlow<String> get() = activeTab
}
