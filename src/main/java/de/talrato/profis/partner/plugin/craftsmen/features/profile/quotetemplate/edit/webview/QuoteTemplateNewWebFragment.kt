/*
 * Same single-screen web view, set up for a new quote template: the URL matcher comes from
 * QuoteTemplateNewPolicyProvider and is computed once, on the first getUrlMatcher call.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.webview

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import unnamed.QuoteTemplateNewPolicyProvider
import unnamed.RequestCachePolicy

class QuoteTemplateNewWebFragment : SingleScreenWebViewFragment() {
    private val contentLazy: Lazy<RequestCachePolicy> = lazy(QuoteTemplateNewPolicyProvider())
    override fun getUrlMatcher(): RequestCachePolicy {
        return contentLazy.value
    }
}
