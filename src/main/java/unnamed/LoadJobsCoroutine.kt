/*
 * Keeps the view model's visible jobs in step with two flows, the cached jobs and the feature
 * area. Each combined pair is filtered, mapped to JobItems and written on the main dispatcher.
 * combine emits only after both flows have emitted once. collectLatest cancels an unfinished
 * update when a newer pair arrives.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

class LoadJobsCoroutine(private val viewModel: JobsViewModel) {
    suspend fun invoke() {
        val cachedJobsFlow = viewModel.repositories.jobRepository.observeJobs()

        // Throws IllegalArgumentException when no application is available, and the cast throws if
        // it lacks CoreHomeServicesProvider.
        val application = requireNotNull(currentApplication())
        val featureAreaFlow = (application as CoreHomeServicesProvider).homeServices().featureAreaRepository.observeFeatureArea()

        val filterJobs = JobFilterStep()

        val combinedFlow = combine(cachedJobsFlow, featureAreaFlow) { cached, featureArea ->
            filterJobs.invoke(cached, featureArea)
        }

        val updateCoroutine = UpdateJobsCoroutine(viewModel)

        combinedFlow.collectLatest { jobs -> updateCoroutine.invoke(jobs) }
    }

    class JobFilterStep {
        suspend fun invoke(cached: List<JobLocal>?, featureArea: FeatureArea?): List<JobItem> {
            return cached
                .orEmpty()
                .filter { it.productCode == featureArea?.toLowerCaseName() }
                .map { item -> toJobItem(item) }
        }
    }

    class UpdateJobsCoroutine(private val viewModel: JobsViewModel) {
        suspend fun invoke(jobs: List<JobItem>) {
            withContext(Dispatchers.Main) {
                SetJobsStateCoroutine(viewModel, jobs).invoke()
            }
        }

        class SetJobsStateCoroutine(
            private val viewModel: JobsViewModel, private val jobs: List<JobItem>
        ) {
            suspend fun invoke() {
                viewModel.visibleJobs().jobsState.items.value = jobs
            }
        }
    }
}
