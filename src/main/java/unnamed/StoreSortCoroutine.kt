/*
 * Reads the last stored sort from the repository's quoted pairs and writes it into the inbox data
 * store's current-sort key, returning either the updated preferences or the failure as a Result.
 */
package unnamed

import unnamed.InboxRequestsRepository as InboxRequestRepository
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

internal class StoreSortCoroutine(
    val repository: InboxRequestRepository
) : suspend (CoroutineScope) -> Result<Preferences> {

    override suspend fun invoke(scope: CoroutineScope): Result<Preferences> {
        val sortPair = repository.quotedPairs.firstOrNull { p -> p.first == "sort" }
        // Only the first pair whose key is "sort" counts; with none, an empty string is written,
        // so pairs [("page", "2")] store "".
        val lastSort = sortPair?.second ?: ""
        val message = "InboxRequestRepository, last sort stored: $lastSort"
        if (BuildFlags.DEBUG) {
            Log.debug("[craftsmen]", message)
        }
        // Like runCatching, but lets cancellation propagate.
        return try {
            Result.success(
                repository.dataStoreFactory.getDataStore().edit(SortPreferenceWriter(lastSort))
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
