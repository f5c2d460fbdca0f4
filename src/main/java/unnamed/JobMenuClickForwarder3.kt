/*
 * Hands each job item, as given, to JobsViewModel.onJobMenuClicked and does nothing else.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobMenuClickForwarder3(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobMenuClicked(item)
    }
}
