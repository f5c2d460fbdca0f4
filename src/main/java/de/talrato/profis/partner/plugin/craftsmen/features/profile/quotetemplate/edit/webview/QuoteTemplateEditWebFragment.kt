/*
 * Shows a single-screen web view whose URL matcher is the RequestCachePolicy from
 * QuoteTemplateEditPolicyProvider, built on the first call and then reused for the fragment's
 * lifetime.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.webview

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import unnamed.QuoteTemplateEditPolicyProvider
import unnamed.RequestCachePolicy

class QuoteTemplateEditWebFragment : SingleScreenWebViewFragment() {
    private val contentLazy: Lazy<RequestCachePolicy> = lazy(QuoteTemplateEditPolicyProvider())
    override fun getUrlMatcher(): RequestCachePolicy {
        return contentLazy.value
    }
}
