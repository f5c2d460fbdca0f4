package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChatListRefresher(private val receiver: ChatOverviewViewModel) : () -> Unit {

    /** The function-reference form the Java state factory (ChatListActions) builds it with; only the receiver is used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: ChatOverviewViewModel, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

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
