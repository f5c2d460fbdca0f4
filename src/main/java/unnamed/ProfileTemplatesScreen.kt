/*
 * Gives the DeepLinkHandler2 base the screen name "profile_templates" and a factory that builds a
 * new TemplatesWebFragment on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.templates.TemplatesWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.DeepLinkHandler2 as DeepLinkHandler

class ProfileTemplatesScreen: DeepLinkHandler() {
    override val screenName = "profile_templates"
    override fun createFragment(): SingleScreenWebviewFragment = TemplatesWebFragment()
}
