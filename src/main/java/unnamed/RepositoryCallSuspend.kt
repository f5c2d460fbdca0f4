/*
 * Takes the owner's repository and runs RepositoryKeyTask for the key on IoDispatcher.dispatcher.
 * withContext suspends the caller until that task completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RepositoryCallSuspend(private val owner: InboxCustomerViewModel, private val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = owner.repository
        withContext(IoDispatcher.dispatcher, RepositoryKeyTask(repository, key))
    }
}
