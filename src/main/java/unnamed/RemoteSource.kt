/*
 * Looks up account entries by id, directly or as a Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface RemoteSource {

    fun create(id: String): LocalAccountEntry?

    fun createFlow(id: String): Flow<LocalAccountEntry?>

    suspend fun fetch(id: LocalAccountEntry): Any?

}
