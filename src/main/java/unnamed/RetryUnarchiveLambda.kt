package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class RetryUnarchiveLambda(
    private val viewModel: JobsViewModel,
    private val item: JobItem,
    private val forceRefresh: Boolean,
) : suspend LaunchScope.() -> Unit {
    override suspend operator fun invoke(scope: LaunchScope) {
        // Repeats the unarchive with the item and forceRefresh given at construction.
        viewModel.unarchiveJob(item, forceRefresh)
    }
}
