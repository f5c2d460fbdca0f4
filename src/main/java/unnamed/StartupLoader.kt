/*
 * Collects the stored profile and applies each non-null value to the view model on the main
 * thread; null values are skipped, and a newer value cancels an apply still waiting to run.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class StartupLoader(
    private val viewModel: RefreshViewModel2
) {
    suspend fun load() {
        viewModel.profileStore.profile.collectLatest { employerProfile ->
            if (employerProfile != null) {
                withContext(Dispatchers.Main) {
                    viewModel.applyProfile(employerProfile)
                }
            }
        }
    }

}
