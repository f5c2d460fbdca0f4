/*
 * Opens the portal's inbox tutorial in the plugin navigator. The page URL is the current
 * environment's base URL with the tutorial path appended.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import unnamed.DebugMenuButton as ActionScope

class OpenInboxTutorialAction : (ActionScope) -> Unit {

  override fun invoke(p1: ActionScope) {
    val navigation = PortalPlugin
      .instance()
      .navigator

    // Throws IllegalArgumentException when there is no current application. The application must
    // also implement CoreHomeServicesProvider, or the cast below throws.
    val application = CurrentApplication
      .get()
      ?: throw IllegalArgumentException("Required value was null.")

    val baseUrl = (application as CoreHomeServicesProvider)
      .services()
      .environment
      .current()
      .baseUrl()

    val path = "portal/tutorial/inbox"

    // appendEncodedPath adds the path as already encoded, so its slashes stay path separators.
    val url = Uri.parse(baseUrl)
      .buildUpon()
      .appendEncodedPath(path)
      .build()
      .toString()

    navigation.open(
      url
    )
  }

}
