/*
 * Asks the repository to unarchive a job. On success it tracks an analytics event and, if notify
 * is set, shows a message with an unarchive action. On failure it shows an error snackbar whose
 * retry action passes the same job and flag again.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import java.util.concurrent.CancellationException

internal suspend fun JobsViewModel.unarchive(job: JobItem, notify: Boolean) {
    // Cancellation is propagated; any other error becomes a failed result
    val result: Result<Unit> = try {
        repository.unarchive(ActionRequest(job.enquiryId, job.productCode))
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    if (result.isSuccess) {
        AnalyticsTracker.trackEvent("pp_jobs_unarchive_sent", null)

        if (notify) {
            CorePluginMessages.showAction(
                StringProvider.get(R.string.action_unarchive),
                UnarchiveAction(this, job)
            )
        }
    }

    if (result.isFailure) {
        CorePluginMessages.showWithBlock(
            SnackConfigurer(
                StringProvider.get(R.string.error_unarchive_message),
                StringProvider.get(R.string.action_retry),
                RetryAction(this, job, notify)
            )
        )
    }
}
