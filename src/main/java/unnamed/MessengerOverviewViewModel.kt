package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The craftsmen messenger overview (MessengerOverviewFragment): the conversation's tabs, one pager page
 * each, the active one, the unread count and the toolbar title (the conversation's consumer name).
 * The tabs are the conversation's messenger (the craftsmen MessengerFragment for [setId]'s id).
 */
class MessengerOverviewViewModel(
    private val messengerRepository: MessengerRepository,
    private val notificationRepository: CraftsmenRepository5,
) : ViewModel() {

    private var conversationId: String? = null

    /** The tabs' selection, unread count and header title. */
    val tabManager = TabManager()

    /** True once the tabs are known, so the fragment sets up the tab selector and the pager. */
    val isTabSet = MutableStateFlow(false)

    /** The pager's pages, one a tab, in tab order; built once for the conversation id. */
    val viewPagerFragments: List<Fragment> by lazy {
        listOf(MessengerFragment().apply { arguments = bundleOf("conversationId" to conversationId) })
    }

    /** The app data keys the tabs' fragments reported (MessageLogger): a tab whose key is set shows its indicator. */
    private val reportedKeys = mutableSetOf<String>()

    /** The tab indicator's state: one item a page, the selection in [TabManager.activeTab]. */
    val model: State by lazy {
        State(TabState(listOf(IndicatorItem(title = "", url = MESSENGER_TAB_KEY)), tabManager.activeTab.position))
    }

    fun currentState(): State = model

    fun setId(id: String?) {
        conversationId = id
    }

    /** Loads the conversation's header (consumer name as the title) and marks the tabs as set. */
    fun init() {
        isTabSet.value = true
        val id = conversationId ?: return
        viewModelScope.launch {
            val header = messengerRepository.fetchConversationInformation(id)
            header?.consumerName?.let { tabManager.headerTitle.value = it }
        }
    }

    /** A tab's fragment reports that its content was added or removed (error/debug log of its app data key). */
    fun logEvent(event: AppDataEvent) {
        when (event) {
            is AppDataEvent.Added -> reportedKeys.add(event.appDataKey)
            is AppDataEvent.Removed -> reportedKeys.remove(event.appDataKey)
        }
        model.uiState.tabItems.forEach { it.hasIndicator.value = it.url in reportedKeys }
    }

    /** Back from another tab returns to the first one. */
    fun onSwitchToTabZero() {
        tabManager.activeTab.update(0)
    }

    /** The overview's state as its composables read it. */
    class State(val uiState: TabState) {
        /** [uiState] under the name the tabs' app data observer (ObserveFragmentsCoroutine) reads. */
        val tabs: TabState get() = uiState
    }

    class TabManager {
        val activeTab = ActiveTab()

        /** The pager page of the active tab: one page a tab, so the tab's position. */
        val currentTabItem = CurrentTabItem(activeTab.position)

        /** The unread messages of the conversation. */
        val unreadCount: MutableState<Int> = mutableStateOf(0)

        /** The toolbar title: the conversation's consumer name once loaded. */
        val headerTitle: MutableState<String> = mutableStateOf("")
    }

    class ActiveTab {
        val position = TabPosition()

        fun update(tab: Int) {
            position.scrollToPage(tab)
        }
    }

    class CurrentTabItem(val tabViewPagerPosition: TabPosition)

    /** The active tab's index as a snapshot state (the tab indicator's [PageIndexer]). */
    class TabPosition : PageIndexer {
        private val state = mutableIntStateOf(0)

        override var value: Int
            get() = state.intValue
            set(value) {
                state.intValue = value
            }

        override fun getValue(): Int = state.intValue

        override var page: Int
            get() = state.intValue
            set(value) {
                state.intValue = value
            }

        override fun scrollToPage(page: Int) {
            state.intValue = page
        }

        override fun component1(): Int = state.intValue

        override fun component2(): (Int) -> Unit = { state.intValue = it }
    }

    private companion object {
        const val MESSENGER_TAB_KEY = "messenger"
    }
}
