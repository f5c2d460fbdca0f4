package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChatListRefresher(private val receiver: ChatOverviewViewModel) : () -> Unit {

    /**
     * If the state cannot be searched, the list and cache are cleared instead of launching a
     * search.
     */
    override fun invoke() {
        if (receiver.state.canSearch()) {
            receiver.viewModelScope.launch(block = ChatSearchRefresh(receiver))
        } else {
            receiver.state.items.value = emptyList()
            receiver.state.cache.clear()
        }
    }
}
