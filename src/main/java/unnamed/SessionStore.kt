package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The account repository: the account JSON that the core database caches ([remoteSource]), and
 * the update that fetches the account and caches it again.
 */
class SessionStore(val remoteSource: RemoteSource) {
    val store: RemoteSource get() = remoteSource

    /** The account cached under the fixed id ("current_user"), null while none is. */
    val stateFlow: Flow<CustomerInfo?> get() = remoteSource.createFlow("current_user").map { it?.decodeOrNull() }

    suspend fun saveAccount(entry: LocalAccountEntry) {
        remoteSource.fetch(entry)
    }

    /** Fetches the account and syncs the app with it; any failure is the result's. */
    suspend fun update(): Result<CustomerInfo> = runCatching { AccountUpdater(this).update() }
}
