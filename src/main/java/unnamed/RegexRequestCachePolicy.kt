package unnamed

import androidx.fragment.app.Fragment

/**
 * A single-screen web view's URL matcher built from regular expressions over a link's URL (the
 * craftsmen customer inbox web view's getUrlMatcher). A link belongs to the web view when its URL
 * matches one of [historyRegex] (pages kept in the web view's history) or [noHistoryRegex] (pages
 * kept out of it); [noCacheRegex] names the pages that are never cached. The web view loads the
 * links it takes itself, so no fragment is created for them.
 */
class RegexRequestCachePolicy(
    val historyRegex: Array<Regex>,
    val noHistoryRegex: Array<Regex>,
    val noCacheRegex: Array<Regex>,
) : RequestCachePolicy {

    /** No fragment: the web view itself shows the links this matcher takes. */
    override fun createCacheEntry(request: AppLink<*>): Fragment? = null

    /** Takes (handles) exactly the links that [canUseCache] accepts. */
    override fun shouldStore(request: AppLink<*>): Boolean = canUseCache(request)

    /** Whether [request]'s URL is one of the web view's pages, with or without history. */
    override fun canUseCache(request: AppLink<*>?): Boolean {
        val url = request?.url ?: return false
        return matchesAny(historyRegex, url) || matchesAny(noHistoryRegex, url)
    }

    /** Whether [url] is a page kept out of the web view's history. */
    fun isNoHistory(url: String): Boolean = matchesAny(noHistoryRegex, url)

    /** Whether [url] is a page that is never cached. */
    fun isNoCache(url: String): Boolean = matchesAny(noCacheRegex, url)

    private fun matchesAny(regexes: Array<Regex>, url: String): Boolean =
        regexes.any { it.containsMatchIn(url) }
}
