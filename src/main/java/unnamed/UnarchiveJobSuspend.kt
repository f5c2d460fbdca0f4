/*
 * Unarchives one job from a coroutine. The view model's repository gets an UnarchiveRequest built
 * from the item's enquiryId and productCode, and the outcome is folded from a Result. Success is
 * tracked as an analytics event and, only when forceRefresh is true, shown as a message with an
 * UnarchiveAction. Failure shows a snackbar whose retry action is a JobLaunchAction built from the
 * same view model, item and flag.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import java.util.concurrent.CancellationException
import unnamed.SnackConfigurer as ActionMessage
import unnamed.UnarchiveAction as JobDetailsLambda

class UnarchiveJobSuspend(
    private val viewModel: JobsViewModel,
    private val item: JobItem,
    private val forceRefresh: Boolean,
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // Cancellation is passed on, any other failure becomes a failed result
        val result =
            try {
                viewModel.jobsRepository.unarchive(UnarchiveRequest(item.enquiryId, item.productCode))
                Result.success(Unit)
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets the coroutine stop instead of showing the failure
                // snackbar with its retry.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        result.fold(
            onSuccess = {
                // Track success for analytics
                AnalyticsTracker.trackEvent("pp_jobs_unarchive_sent", bundle = null)

                // Show a message with a follow-up action when requested
                if (forceRefresh) {
                    CorePluginMessages.showAction(
                        text = getString(R.string.jobs_unarchive_success),
                        action = JobDetailsLambda(viewModel, item),
                    )
                }
            },
            onFailure = {
                // Show error snackbar with retry option
                val message = getString(R.string.jobs_error_unarchive)
                val actionLabel = getString(R.string.jobs_retry)
                val action = JobLaunchAction(viewModel, item, forceRefresh)
                CorePluginMessages.show(ActionMessage(message, actionLabel) { action() })
            },
        )
    }
}
