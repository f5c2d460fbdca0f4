/*
 * Single-screen web view fragment whose navigator is a ProfileRequestReviewsCachePolicy, created
 * lazily once per fragment on first read.
 */
package de.talrato.profis.partner.plugin.events.features.profile.requestreviews

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment
import unnamed.RequestCachePolicy

class ProfileRequestReviewsWebFragment : SingleScreenWebviewFragment() {

    override val navigator: RequestCachePolicy by lazy { ProfileRequestReviewsCachePolicy() }
}
