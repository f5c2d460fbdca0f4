/*
 * Shows the fee center in a single-screen web view. The lazily built matcher is what getUrlMatcher
 * hands out, and each URL passed to onSpecificUrlLoaded becomes the root page of a new navigator
 * hosted by this fragment.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.prime.feecenter

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import unnamed.FeeCenterFactory
import unnamed.FeeCenterScreenConfigurer
import unnamed.UrlMatcher
import unnamed.popFragmentSafely

class FeeCenterWebFragment: SingleScreenWebViewFragment() {
    /**
     * The FeeCenterFactory instance is the lazy initializer, so it runs once on first access and
     * every later call returns the same matcher.
     */
    private val webScreen: UrlMatcher by lazy(FeeCenterFactory())
    override fun getUrlMatcher() = webScreen

    // Pops this screen and reports the event as handled
    override fun isActive(): Boolean {
        popFragmentSafely(this)
        return true
    }

    override fun onSpecificUrlLoaded(url: String) {
        setNavigator(
            FeeCenterScreenConfigurer(
                host = this,
                rootPage = url
            )
        )
    }
}
