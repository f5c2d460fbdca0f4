/*
 * Defines a screen identified by the key "profile_templates". Its createFragment returns a new
 * ProfileTemplatesWebFragment on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.templates.ProfileTemplatesWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * Profile templates web tab screen definition.
 */
class ProfileTemplatesWebTab : ScreenDefinition() {
    override val key: String = "profile_templates"
    
    override fun createFragment(): SingleScreenWebviewFragment = ProfileTemplatesWebFragment()
}
