/*
 * Screen definition keyed "profile_request_reviews" whose fragment is a
 * ProfileRequestReviewsWebFragment, returned as a SingleScreenWebviewFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.requestreviews.ProfileRequestReviewsWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

class ProfileRequestReviewsTab : ScreenDefinition() {
    override val key: String = "profile_request_reviews"

    /**
     * Each call builds a new fragment instance.
     */
    override fun createFragment(): SingleScreenWebviewFragment {
        return ProfileRequestReviewsWebFragment()
    }
}
