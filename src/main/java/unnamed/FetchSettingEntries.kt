/*
 * Fetches profile setting entries from the repository's API service, maps them, and sends a
 * non-empty result to the repository's cachedEntries. Empty results and failures only log, and
 * only in debug builds, so nothing new is sent for them.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class FetchSettingEntries(
    val repository: CraftsmenRepository5,
) {
    suspend fun fetchSettingEntries() {
        // Cancellation is rethrown; any other failure falls back to the cache
        val result = try {
            Result.success(ProfileEntryResponseMapper.toEntries(repository.getApiService().getProfileEntry()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onSuccess { entries ->
                if (entries.isNotEmpty()) {
                    repository.cachedEntries.send(entries)
                } else {
                    if (BuildFlags.DEBUG)
                        Log.logInfo("[craftsmen][ProfileSettingsRepository][fetchSettingEntries] result is empty -> using cache")
                }
            }
            .onFailure { error ->
                if (BuildFlags.DEBUG)
                    Log.logInfoWithThrowable(
                        "[craftsmen][ProfileSettingsRepository][fetchSettingEntries] failed to fetch profile setting entries -> using cache",
                        error
                    )
            }
    }
}
