package unnamed

/**
 * Builds the coroutine with which [JobsViewModel] keeps its fulfilled jobs in sync with the
 * selected feature area and publishes the matching items on the main dispatcher.
 */
internal fun jobsLoadCoroutine(viewModel: JobsViewModel): suspend LaunchScope.() -> Unit = {
    val jobsFlow = viewModel.jobStateHolder.jobsWithStatus(JobStatus.FULFILLMENT_DONE)
    val application = requireNotNull(ApplicationHolder.application())
    val selectedFeatureAreaFlow =
        (application as CoreHomeServicesProvider).coreHomeServices().featureAreas.selectedFeatureArea()
    val customMapFlow = CombinedFlow(jobsFlow, selectedFeatureAreaFlow) { jobs, featureArea ->
        (jobs?.filter { it.featureAreaKey == featureArea?.let { area -> FeatureAreaKeys.of(area) } } ?: emptyList())
            .map { JobItemMapper.toJobItem(it) }
    }
    FlowCollection.collect(customMapFlow) { list ->
        CoroutineContexts.runOn(MainDispatcher.dispatcher) {
            // Published on the main dispatcher because the list goes into view state. Null jobs
            // publish an empty list, and a null area matches only jobs whose key is null.
            viewModel.viewState().jobs.items.value = list
        }
    }
}
