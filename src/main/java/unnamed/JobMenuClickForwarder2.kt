/*
 * Forwards a job item directly to JobsViewModel.onJobMenuClicked, adding no logic of its own.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobMenuClickForwarder2(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobMenuClicked(item)
    }
}
