package de.talrato.profis.partner.plugin.portal.feature.blocker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.ApiError2
import unnamed.ApplicationHolder2
import unnamed.BlockerViewModel
import unnamed.CoreHomeServicesProvider
import unnamed.Log2
import unnamed.UiState2
import unnamed.getStringRes
import unnamed.showToast

class ResendEmailAction(
    private val viewModel: BlockerViewModel
) {

    suspend fun resend() {
        // Tracked before the request, so failed attempts are counted too.
        AnalyticsTracker.trackEvent("pp_email_blocker_mail_resent", null)
        val response =
            withContext(Dispatchers.IO) {
                // Throws if no application is registered, and the cast throws if it is not a
                // CoreHomeServicesProvider.
                val application = requireNotNull(ApplicationHolder2.application())
                (application as CoreHomeServicesProvider).provide().accountApi.requestValidationEmail()
            }
        Log2.logInfoTagged("BlockerScreen", "resend email: response is $response")
        // Runs back on the caller's context after the IO switch, so the toast and emits are not on
        // the IO dispatcher.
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
