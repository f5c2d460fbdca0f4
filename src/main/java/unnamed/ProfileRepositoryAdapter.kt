/*
 * Bridges StorageBackend calls to the badge count view model. reset refreshes the counts,
 * currentState returns badgeCount.value cast to Flow, and setListener adds a handled feature area.
 * loadPage saves job and chat counts under the active profile, and fetch maps the first stored row
 * to a BadgeCountModel.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ProfileRepositoryAdapter(val repository: BadgeCountViewModel) :
    StorageBackend {
    override fun reset() = repository.refreshBadgeCount()

    override fun currentState(): Flow<*> = repository.badgeCount.value as Flow<*>

    override suspend fun loadPage(jobs: Int, chats: Int) {
        // This throws IllegalArgumentException when no application is held, while a null profile
        // state instead returns without saving.
        val application = requireNotNull(ApplicationHolder.application)
        val profile = (application as CoreServicesProvider).coreServices().activeProfileService.state?.toLowerCaseName()
            ?: return
        repository.badgeCountDao.load(
            BadgeCountLocal(profile, jobs, chats),
        )
    }

    override fun setListener(profile: FeatureArea) {
        repository.handledProducts.add(profile)
    }

    /**
     * The stored counts, read on the IO dispatcher.
     */
    override suspend fun fetch(): BadgeCountModel? =
        withContext(IoDispatcher.dispatcher) {
            (repository.badgeCountDao.observeContent().first() as BadgeCountLocal?)?.let { BadgeCountModel(it.jobs, it.chats) }
        }
}
