/*
 * A webview screen under the route "profile_faq" that creates a new FAQWebFragment on each
 * createFragment call.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.faq.FAQWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

public class ProfileFaqTab : WebviewScreen() {
    override val routeName = "profile_faq"

    override fun createFragment(): SingleScreenWebviewFragment = FAQWebFragment()
}
