/*
 * Profile overview web-view screen whose URL matcher is built by the factory on first request,
 * then reused.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.webview

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import unnamed.AppLinkInterceptor
import unnamed.ProfileOverviewUrlMatcherFactory

class ProfileOverviewWebFragment : SingleScreenWebViewFragment() {

    /**
     * Created lazily on the first getUrlMatcher call and kept for the fragment's life.
     */
    private val contentLazy = lazy(ProfileOverviewUrlMatcherFactory())
    private val content: AppLinkInterceptor by contentLazy

    override fun getUrlMatcher(): AppLinkInterceptor = content
}
