/*
 * Calls the view model's repository update with the query on the IO dispatcher and suspends the
 * caller until it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunWithRepositoryAction(private val viewModel: InboxArchivedViewModel, private val query: String) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        withContext(Dispatchers.IO) {
            repository.update(query)
        }
    }
}
