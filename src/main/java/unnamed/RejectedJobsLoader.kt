/*
 * Loads rejected or canceled jobs, keeps those whose product code equals the lowercase name of the
 * current feature area, and converts them to job items. Each new list is written into the view
 * model's jobs state on the main thread.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class RejectedJobsLoader(
    private val viewModel: JobsViewModel
) {
    /**
     * Suspends until the combined flows complete; collectLatest cancels an unfinished publish when
     * a newer list arrives.
     */
    suspend fun load() {
        val rejectedJobs = viewModel.jobsRepository.jobsByStatus(JobStatus.REJECTED_CANCELED)
        // Throws IllegalArgumentException when no application is held.
        val application: Application = requireNotNull(ApplicationHolder.getApplication())
        val featureAreaState =
            (application as CoreHomeServicesProvider).homeServices().featureAreaProvider.featureAreaState()
        rejectedJobs.combine(featureAreaState) { localJobs, featureArea ->
            // Keep only the jobs of the currently selected feature area
            (localJobs?.filter { it.productCode == featureArea?.toLowerCaseName() } ?: emptyList())
                .map { it.toJobItem() }
        }.collectLatest { jobItems ->
            withContext(Dispatchers.Main) {
                viewModel.stateHolder().jobsHolder.jobsState.value = jobItems
            }
        }
    }
}
