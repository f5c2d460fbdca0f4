/*
 * Collects the repository's customerInfo flow and passes each emitted value to a BannerCollector
 * bound to this view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BannerCollectLambda(val viewModel: InboxCustomerViewModel) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val flow = viewModel.repository.customerInfo

    FlowUtils.collectWith(flow, BannerCollector(viewModel)::invoke)
  }
}
