package unnamed

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class CountersCollector(private val viewModel: InboxCustomerViewModel) {

    suspend fun collectCounters() = viewModel.repository.loadRequests.collect(
        CountersFlowCollector(viewModel)
    )

    class CountersFlowCollector(private val viewModel: InboxCustomerViewModel): FlowCollector<UnreadCountsRemote?> {
        override suspend fun emit(value: UnreadCountsRemote?) {
            value?.let { unreadCounts ->
                withContext(IO) {
                    with(viewModel.bottomNavigationRepository) {
                        listOf(
                            StackType.JOBS to unreadCounts.jobs.orZero(),
                            StackType.CHATS to unreadCounts.chats.orZero(),
                            StackType.PROFILE to unreadCounts.profile.orZero(),
                            StackType.PAYMENT to unreadCounts.payment.orZero(),
                        ).forEach { (stackType, unreadCount) ->
                            with(viewModel.bottomNavigationRepository) {
                                updateTabIcon(
                                    stackType = stackType,
                                    newIcon = null,
                                    unreadCount = unreadCount
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
