/*
 * Supplies the request-reviews web screen under the key profile_request_reviews. Each
 * createFragment call returns a new RequestReviewsWebFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.profile.requestreviews.RequestReviewsWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

internal class RequestReviewsFragmentProvider : WebviewScreenProvider() {
    override val key: String = "profile_request_reviews"

    override fun createFragment(): SingleScreenWebviewFragment = RequestReviewsWebFragment()
}
