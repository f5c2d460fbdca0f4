/*
 * Calls clear on the tile cache manager's DAO on each invocation, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda2(
    val tileCacheManager: TileCacheManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tileCacheManager.dao.clear()
    }
}
