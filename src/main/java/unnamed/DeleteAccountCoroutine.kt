/*
 * Deletes the account through the repository on the IO dispatcher, then records the tap event,
 * logs out of the portal and shows an account-deleted message.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiError2 as ApiError

suspend fun RepositoryViewModel.deleteAccount() {
    // Tracking, logout and the message run only after the deletion returns; an exception from any
    // step is reported as an API error for the account endpoint.
    try {
        withContext(Dispatchers.IO) {
            repository.deleteAccount()
        }

        AnalyticsTracker.trackTapEvent("pp_remove_account", null)
        PortalPlugin.get().portalCore.logout()
        CorePluginMessages.showWithBlock(AccountDeletedBlock())
    } catch (exception: Exception) {
        ApiErrorReporter.report(error = ApiError("DELETE portal/psp/account/native/account", exception, null, null))
    }
}
