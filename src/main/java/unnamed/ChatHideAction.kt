package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * hideChat's callback once the favor toggle is done: refreshes the chats repository, as the
 * favor controller's callback in archiveChat does (DeferredActionRunner, kind 0).
 */
class ChatHideAction(private val viewModel: ChatOverviewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = AwaitCollectAction(viewModel))
    }
}
