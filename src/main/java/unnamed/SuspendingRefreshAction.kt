package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The inbox banner's dismissal (DismissBannerReference launches it): sends the closed banner's
 * settings for the id and reloads the inbox through the repository ([InboxCustomerRepository.archiveCustomer]).
 */
internal class SuspendingRefreshAction(
    private val viewModel: InboxCustomerViewModel,
    private val conversationId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.archiveCustomer(conversationId)
    }
}
