/*
 * Records filter text as the chat list's search text, then hands it to two filtered searches.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ArchiveFilterCallback(
  private val inboxViewModel: InboxCustomerViewModel,
) : (String) -> Unit {
  override fun invoke(text: String) {
    inboxViewModel.viewState.chatListState.searchText = text
    // Launched, so the archive filter below starts without waiting for this search.
    inboxViewModel.viewModelScope.launch {
      inboxViewModel.repository.searchFiltered(text)
    }
    ArchiveQuery(inboxViewModel.viewModelScope, inboxViewModel.archivePairsRepository, inboxViewModel::onRefresh).filter(text, true)
  }
}
