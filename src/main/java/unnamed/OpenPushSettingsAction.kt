/*
 * Debug-menu action that builds the push-notification settings URL on the current environment's
 * base URL, adds a success URI parameter, and unregisters the result from the chips store.
 */
package unnamed

import android.net.Uri

class OpenPushSettingsAction : (DebugMenuButton) -> Unit {
  override fun invoke(button: DebugMenuButton) {
    val application = requireNotNull(ApplicationHolder.application)
    val chipsStore = (application as CoreServicesProvider).services().chipsStore

    val services = requireNotNull(ApplicationHolder.application)
    var baseUrl = (services as CoreServicesProvider).services().environmentStore.current().baseUrl()
    // The path is appended with no separator, so baseUrl must end with one.
    val baseUri = Uri.parse("${baseUrl}portal/sp/native/settings/request-push-notifications")
    val successUri = Uri.parse("")
    chipsStore.unregister(baseUri.appendSuccessUriParameter(successUri).toString())
  }
}
