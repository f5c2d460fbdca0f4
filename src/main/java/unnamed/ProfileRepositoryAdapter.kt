package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ProfileRepositoryAdapter(val repository: BadgeCountViewModel) :
    StorageBackend {
    override fun reset() = repository.refreshBadgeCount()

    override fun currentState(): Flow<*> = repository.lazyInit.value

    override suspend fun loadPage(jobs: Int, chats: Int) {
        // Throws if no application has been set yet.
        val application = requireNotNull(ApplicationHolder.application)
        val profile = (application as CoreServicesProvider).getEnvironment().profileProvider.getPartnerId()
            ?: return
        repository.badgeCountDao.insert(
            BadgeCountLocal(getCurrentSectionType(profile), jobs, chats),
        )
    }

    override fun setListener(profile: FeatureArea) {
        repository.handledProducts.add(profile)
    }

    /**
     * Same value as currentState, read on the IO dispatcher.
     */
    override suspend fun fetch() =
        withContext(IoDispatcher.dispatcher) {
            repository.lazyInit.value
        }
}
