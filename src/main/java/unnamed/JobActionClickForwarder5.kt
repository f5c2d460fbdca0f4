/*
 * Passes the job item it receives on to JobsViewModel.onJobActionClicked, with no further work.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobActionClickForwarder5(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobActionClicked(item)
    }
}
