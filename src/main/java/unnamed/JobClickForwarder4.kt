/*
 * A function object relaying the job item straight to JobsViewModel.onJobClicked without any
 * change.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobClickForwarder4(private val receiver: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        receiver.onJobClicked(item)
    }
}
