/*
 * Single-screen web view whose URL matcher comes from a lazily built policy.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.webview

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import unnamed.RequestCachePolicy
import unnamed.RequestCachePolicyProvider

class IncludeNewVideoWebFragment : SingleScreenWebViewFragment() {

    /**
     * Built on the first getUrlMatcher call and reused for the rest of the fragment's lifetime.
     */
    private val webViewLazy = lazy(RequestCachePolicyProvider())

    override fun getUrlMatcher(): RequestCachePolicy {
        return webViewLazy.value
    }
}
