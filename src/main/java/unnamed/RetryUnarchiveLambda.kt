package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class RetryUnarchiveLambda(
    private val viewModel: JobsViewModel,
    private val item: JobItem,
    private val forceRefresh: Boolean,
) : suspend (LaunchScope) -> Unit {
    /** The compiled block's form that JobLaunchAction builds (its completion is unused). */
    constructor(
        viewModel: JobsViewModel,
        item: JobItem,
        forceRefresh: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, item, forceRefresh)

    override suspend operator fun invoke(scope: LaunchScope) {
        // Repeats the unarchive with the item and forceRefresh given at construction.
        viewModel.unarchiveJob(item, forceRefresh)
    }
}

/** The job's unarchive: the view model's own unarchive flow (launchUnarchive: the API call, then the tabs reload). */
private fun JobsViewModel.unarchiveJob(item: JobItem, showSuccess: Boolean) = launchUnarchive(item, showSuccess)
