package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The keyed repository call RepositoryCallSuspend runs on the IO dispatcher: [InboxCustomerRepository.archiveCustomer]
 * for the customer [key], as its sibling launch blocks (ArchiveCustomerCoroutine, SuspendingRefreshAction) call it.
 */
internal class RepositoryKeyTask(
    private val repository: InboxCustomerRepository,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.archiveCustomer(key)
}
