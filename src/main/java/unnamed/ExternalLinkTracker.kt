/*
 * Sends one analytics event per external link kind (dashboard, matches, quotes and q), each with a
 * fixed event name and null as the second argument.
 */
package unnamed

object ExternalLinkTracker {
    @JvmStatic
    fun trackDashboardLink() {
        Analytics.trackEvent("pp_external_link_dashboard", null)
    }

    @JvmStatic
    fun trackMatchesLink() {
        Analytics.trackEvent("pp_external_link_matches", null)
    }

    @JvmStatic
    fun trackQuotesLink() {
        Analytics.trackEvent("pp_external_link_quotes", null)
    }

    @JvmStatic
    fun trackQLink() {
        Analytics.trackEvent("pp_external_link_q", null)
    }
}
