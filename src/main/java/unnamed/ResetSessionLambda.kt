/*
 * Ignores the given scope and asks the session store's remote source to fetch a LocalAccountEntry
 * built from null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ResetSessionLambda(private val store: SessionStore) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.remoteSource.fetch(LocalAccountEntry(null))
    }
}
