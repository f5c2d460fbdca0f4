/*
 * Hands each job item, as given, to JobsViewModel.onJobActionClicked and does nothing else.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobActionClickForwarder3(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobActionClicked(item)
    }
}
