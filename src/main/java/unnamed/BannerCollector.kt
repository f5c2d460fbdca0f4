/*
 * Publishes each banner value to the view state's banner, first giving a non-null banner a dismiss
 * action bound to the view model.
 */
package unnamed

class BannerCollector(val viewModel: InboxCustomerViewModel) {


  suspend operator fun invoke(batch: BannerData?) {
    if (batch != null) {
      batch.dismissAction = DismissBannerReference(viewModel)
    }

    viewModel.getViewState().banner.value = batch
  }
}
