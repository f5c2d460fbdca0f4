/*
 * Records search text as the chat list's search text, then hands it to the repository's search and
 * an archive query's search.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ArchiveSearchCallback(
  private val inboxViewModel: InboxCustomerViewModel,
) : (String) -> Unit {
  override fun invoke(text: String) {
    inboxViewModel.viewState.chatListState.searchText = text
    // Runs without blocking; the archive search below starts at once.
    inboxViewModel.viewModelScope.launch {
      inboxViewModel.repository.search(text)
    }
    ArchiveQuery(inboxViewModel.viewModelScope, inboxViewModel.archivePairsRepository, inboxViewModel::onRefresh).search(text, true)
  }
}
