/*
 * Maps the screen id profile_main_info to a MainInfoWebFragment, and each createFragment call
 * builds a fresh fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.maininfo.MainInfoWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.DeepLinkHandler2 as DeepLinkHandler

class ProfileMainInfoScreen : DeepLinkHandler() {
  override val screenId = "profile_main_info"

  override fun createFragment(): SingleScreenWebviewFragment = MainInfoWebFragment()
}
