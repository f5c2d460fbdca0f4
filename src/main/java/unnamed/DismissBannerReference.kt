package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Bound reference to the view model's dismissBanner: runs [SuspendingRefreshAction]
 * for the given id in the view model's scope.
 */
internal class DismissBannerReference(
  val viewModel: InboxCustomerViewModel,
) : (String) -> Unit {

  override fun invoke(conversationId: String) {
    // Returns at once. The refresh runs in viewModelScope and is cancelled when the view model is
    // cleared.
    viewModel.viewModelScope.launch {
      SuspendingRefreshAction(
        viewModel = viewModel,
        conversationId = conversationId
      )(this)
    }
  }
}
