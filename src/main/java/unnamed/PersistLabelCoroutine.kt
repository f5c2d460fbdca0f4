/*
 * Coroutine body that asks the owner's repository to refresh the quoted data for its key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PersistLabelCoroutine(
    val owner: InboxPagingViewModel,
    val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.refreshQuoted(key)
    }
}
