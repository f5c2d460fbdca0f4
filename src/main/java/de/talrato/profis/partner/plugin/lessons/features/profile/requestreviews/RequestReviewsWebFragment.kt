/*
 * Shows the request-reviews page as a single web screen, with settings built once by
 * RequestReviewsFactory and exposed as the bridge.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile.requestreviews

import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy
import unnamed.RequestReviewsFactory

class RequestReviewsWebFragment : SingleScreenWebviewFragment() {

    /**
     * lazy calls the factory only on the first read of screenConfig and keeps that result.
     */
    private val screenConfig by lazy(RequestReviewsFactory(1))
    override val bridge: RequestCachePolicy get() = screenConfig as RequestCachePolicy
}
