package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.faq.ProfileFAQWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/** The events plugin's FAQ page link (ProfileFAQWebFragment's navigator, ProviderLambda3). */
internal class ProfileFaqWebScreen : ScreenDefinition() {

    override val key = "profile_faq"

    /**
     * Each call returns a new fragment instance rather than reusing one.
     */
    override fun createFragment(): SingleScreenWebviewFragment = ProfileFAQWebFragment()
}
