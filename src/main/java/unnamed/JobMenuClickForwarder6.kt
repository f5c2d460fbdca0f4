/*
 * Sends each job item unchanged to JobsViewModel.onJobMenuClicked; it holds no state beyond the
 * receiver.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobMenuClickForwarder6(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobMenuClicked(item)
    }
}
