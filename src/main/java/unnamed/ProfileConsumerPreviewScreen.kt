package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.consumerPreview.ProfileConsumerPreviewWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * The web screen is registered under the key below and always shows the consumer preview fragment.
 */
class ProfileConsumerPreviewScreen : WebviewAppLinkHandler() {

    /**
     * The key identifier for this screen.
     */
    override val key: String = "profile_consumer_preview"

    /**
     * Creates and returns an instance of the fragment to be displayed.
     *
     * @return The [ProfileConsumerPreviewWebFragment] instance for this screen.
     */
    override fun createFragment(): SingleScreenWebviewFragment {
        // A new fragment is built on every call, so no instance is shared between navigations.
        return ProfileConsumerPreviewWebFragment()
    }
}
