/*
 * Hands each job item, as given, to JobsViewModel.onJobToggled and does nothing else.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobToggleForwarder3(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobToggled(item)
    }
}
