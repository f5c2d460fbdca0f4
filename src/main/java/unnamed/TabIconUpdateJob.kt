/*
 * Refreshes badge counts in the cached bottom navigation state. It loads the state for the
 * installation id, sets badgeCount on each item whose pluginStack appears in pluginStackPairs, and
 * passes the rebuilt state to request on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TabIconUpdateJob(
    private val repository: BottomNavigationRepository,
    private val pluginStackPairs: List<Pair<StackType, Int>>,
) {

    suspend fun execute() {
        val cachedState = repository.bottomNavigationDao.fetchState(repository.getInstallationId())
        // A missing cached state yields an empty list, so an empty state is passed on.
        val currentItems = cachedState?.items ?: emptyList()
        
        val updatedItems = currentItems.map { item ->
            if (pluginStackPairs.map { it.first }.contains(item.pluginStack)) {
                // With duplicate stacks, find takes the first matching pair.
                val badgeCount = pluginStackPairs.find { it.first == item.pluginStack }?.second
                item.copy(badgeCount = badgeCount.orZero())
            } else {
                item
            }
        }
        
        val updatedState = BottomNavigationState2(
            installationId = repository.getInstallationId(),
            items = updatedItems
        )
        withContext(Dispatchers.IO) {
            updatedState.request(repository = repository)
        }
    }
}
