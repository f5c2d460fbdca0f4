/*
 * Same as MarkReadSearchCallback, but calls the mark-read query's filter instead of its search.
 */
package unnamed

import androidx.lifecycle.viewModelScope

internal class MarkUnreadSearchCallback(
  private val inboxViewModel: InboxCustomerViewModel,
) : (String) -> Unit {

  override fun invoke(text: String) {
    MarkReadQuery(inboxViewModel.viewModelScope, inboxViewModel.markReadUnreadRepository, inboxViewModel::onRefresh).filter(text, true)
  }

}
