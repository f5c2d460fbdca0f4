/*
 * A function object that passes the job item unchanged to JobsViewModel.onJobMenuClicked.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobMenuClickForwarder1(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobMenuClicked(item)
    }
}
