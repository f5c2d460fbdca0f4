/*
 * A suspending function that reads the view model's repository and runs its activate call on
 * Dispatchers.IO, resuming the caller once activation finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryActivator(private val receiver: JobsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = receiver.repository
        withContext(Dispatchers.IO) { repository.activate() }
    }
}
