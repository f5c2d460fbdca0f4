/*
 * Forwards each clicked JobItem to the owning JobsViewModel's onJobItemClicked, as a plain
 * (JobItem) -> Unit function.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

class JobItemClickHandler(private val owner: JobsViewModel) : (JobItem) -> Unit {
    override fun invoke(item: JobItem) {
        owner.onJobItemClicked(item)
    }
}
