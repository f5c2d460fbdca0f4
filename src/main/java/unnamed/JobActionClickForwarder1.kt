/*
 * A function object that passes the clicked job item unchanged to
 * JobsViewModel.onJobActionClicked.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobActionClickForwarder1(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobActionClicked(item)
    }
}
