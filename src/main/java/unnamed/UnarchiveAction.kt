package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

/**
 * The action of the "unarchived" message that [unarchive] shows: opens the unarchived job's page,
 * as the same message's action in UnarchiveJobSuspend (JobDetailsLambda) does.
 */
internal class UnarchiveAction(
    private val viewModel: JobsViewModel,
    private val job: JobItem,
) : () -> Unit {
    override fun invoke() = viewModel.onJobClicked(job)
}
