/*
 * Resends the activation e-mail on request and turns the outcome into blocker events. resend()
 * tracks an analytics event, runs the request on the IO dispatcher, logs the result and then
 * branches on it: Ready shows a toast, Failure emits an ApiError2 on the view model's error
 * events, and Idle emits the Inbox destination. The request resolves PortalActivationApi through
 * the core services' REST service at the remote config's API base URL, and returns its errors as
 * Failure instead of throwing them.
 */
package de.talrato.profis.partner.plugin.portal.feature.blocker

import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.ActivationService
import unnamed.AnalyticsTracker
import unnamed.ApiError2
import unnamed.ApplicationHolder
import unnamed.ApplicationHolder2
import unnamed.BlockerViewModel
import unnamed.CoreHomeServicesProvider
import unnamed.HomeServices
import unnamed.Log2
import unnamed.PortalActivationApi
import unnamed.UiState2
import unnamed.getStringRes
import unnamed.showToast

/** The account's e-mail validation requests: the core's activation service (its resend request). */
private val HomeServices.accountApi: ActivationService get() = activationService

/**
 * Asks the backend to send the activation e-mail again (PortalActivationApi.resendActivation, on the core's
 * API base, as the activation service reaches it): Ready when it answers 2xx, else Failure.
 */
private suspend fun ActivationService.requestValidationEmail(): UiState2 = try {
    val coreServices = (ApplicationHolder.requireApplication() as CoreServicesProvider).coreServices
    val response = coreServices.restService
        .getByName(PortalActivationApi::class.java, coreServices.remoteConfigService.config.apiBaseUrl)
        .resendActivation()
    // A non-2xx reply such as 404 becomes an HttpException, so it reaches the caller like any
    // thrown error.
    if (response.isSuccessful) UiState2.Ready else UiState2.Failure(HttpException(response))
} catch (e: CancellationException) {
    // Cancellation is rethrown so the coroutine still stops; otherwise the Throwable catch below
    // would turn it into a Failure and an error event.
    throw e
} catch (e: Throwable) {
    UiState2.Failure(e)
}

class ResendEmailAction(
    private val viewModel: BlockerViewModel
) {

    suspend fun resend() {
        AnalyticsTracker.trackEvent("pp_email_blocker_mail_resent", null)
        val response =
            withContext(Dispatchers.IO) {
                // A missing application throws here, outside requestValidationEmail's catch, so
                // the exception leaves resend instead of becoming a Failure.
                val application = requireNotNull(ApplicationHolder2.application())
                (application as CoreHomeServicesProvider).provide().accountApi.requestValidationEmail()
            }
        Log2.logInfoTagged("BlockerScreen", "resend email: response is $response")
        when (response) {
            is UiState2.Idle -> {
                viewModel.destinationEvents.emit(BlockerDestination.Inbox)
            }

            is UiState2.Ready -> {
                showToast(getStringRes(2131952933))
            }

            is UiState2.Failure -> {
                viewModel.errorEvents.emit(
                    (ApiError2(
                        apiName = "requestValidationEmail",
                        throwable = response.throwable
                    ))
                )
            }
        }
    }
}
