/*
 * Sends each job item unchanged to JobsViewModel.onJobClicked; it holds no state beyond the
 * receiver.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobClickForwarder6(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobClicked(item)
    }
}
