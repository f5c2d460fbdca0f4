/*
 * Suspending JobsViewModel extension that passes the job and success flag to launchUnarchive.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

internal suspend fun JobsViewModel.notifyUnarchive(job: JobItem, showSuccess: Boolean) {
    launchUnarchive(job, showSuccess)
}
