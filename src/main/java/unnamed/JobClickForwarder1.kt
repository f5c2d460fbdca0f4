/*
 * A function object that passes the clicked job item unchanged to JobsViewModel.onJobClicked.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobClickForwarder1(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobClicked(item)
    }
}
