/*
 * Forwards a job item directly to JobsViewModel.onJobClicked, adding no logic of its own here.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobClickForwarder2(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobClicked(item)
    }
}
