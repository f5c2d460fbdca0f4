/*
 * Coroutine body that archives one customer through the view model's repository; the scope
 * argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ArchiveCustomerCoroutine(
        private val viewModel: InboxCustomerViewModel,
        private val customerId: String
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.archiveCustomer(customerId)
    }

}
