/*
 * Derives the pipeline's current index and, for each index passed to the collector, sends an
 * initial load request to the state for the job status at that index. Index zero also runs the
 * welcome banner action when one is set.
 */
package unnamed

internal suspend fun ExecuteStepsSuspendLambda(
    pipeline: ListItemState,
    context: JobsStateHolder,
    button: Array<JobStatus>,
) {
    val snapshot =
        ComposeStateUtils.derivedStateOf(
            {
                pipeline.currentIndex
            }
        )
    collectWith(snapshot) { index ->
        val jobStatus = button[index]
        context.getStateFor(jobStatus).send(LoadParams.Initial(null))

        val quotation = JobStatus.QUOTATION
        if (index == 0) {
            context.welcomeBannerState.action?.invoke()
        }
    }
}
