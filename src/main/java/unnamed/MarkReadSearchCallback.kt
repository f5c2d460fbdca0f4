/*
 * Sends search text to a mark-read query's search, built on the view model's scope, read/unread
 * repository and onRefresh.
 */
package unnamed

import androidx.lifecycle.viewModelScope

internal class MarkReadSearchCallback(
  private val inboxViewModel: InboxCustomerViewModel,
) : (String) -> Unit {

  override fun invoke(text: String) {
    MarkReadQuery(inboxViewModel.viewModelScope, inboxViewModel.markReadUnreadRepository, inboxViewModel::onRefresh).search(text, true)
  }
}
