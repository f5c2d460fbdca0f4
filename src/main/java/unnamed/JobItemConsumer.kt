/*
 * Forwards each job item it is invoked with to JobsViewModel.onJobItemClick.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobItemConsumer(private val viewModel: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        viewModel.onJobItemClick(item)
    }
}
