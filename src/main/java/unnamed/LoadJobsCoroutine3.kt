/*
 * Combines the repository's SELECTION jobs with the current feature, maps the matching jobs to job
 * items and writes each resulting list to the UI state on the main dispatcher.
 */
package unnamed

suspend fun LoadJobsCoroutine3(m: JobsViewModel) {
    val selectionFlowFeature = m.jobRepository.jobsByStatus(JobStatus.SELECTION)
    val application = requireNotNull(AppHolder.application())
    val currentFeatureFlow = (application as CoreHomeServicesProvider).homeServices().features.currentFeature()

    // A null job list counts as empty; with a null feature, the filter keeps only jobs whose
    // featureName is also null.
    val resultFlow = CombinedFlow(selectionFlowFeature, currentFeatureFlow) { jobs, feature ->

        jobs.orEmpty()
            .filter { it.featureName == feature?.toLowerCaseName() }
            .map(TaskConfigurationMapper::toJobItem)
    }

    resultFlow.collectEach { uiModels ->
        withDispatcher(MainDispatcherResolver.dispatcher) {
            m.uiState().jobs.items.value = uiModels
        }
    }
}
