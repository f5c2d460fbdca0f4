/*
 * Binds the profile_main_info key to a web view tab whose createFragment builds a new
 * ProfileMainInfoWebFragment on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.maininfo.ProfileMainInfoWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileMainInfoTab : WebviewAppLinkHandler() {
  override val key: String = tabKey
  
  override fun createFragment(): SingleScreenWebviewFragment = ProfileMainInfoWebFragment()
  
  companion object {
    private const val tabKey = "profile_main_info"
  }
}
