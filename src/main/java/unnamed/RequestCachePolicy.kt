package unnamed

import androidx.fragment.app.Fragment

/**
 * Caching policy for requests.
 */
interface RequestCachePolicy {

    /**
     * Provides the fragment for the given request.
     */
    fun createCacheEntry(request: AppLink<*>): Fragment?

    /**
     * For the chosen request it can decided if it is cacheable.
     *
     * @param request Request to evaluate.
     * @return True if the caller should store the response, false otherwise.
     */
    fun shouldStore(request: AppLink<*>): Boolean

    /**
     * Checks if the caller may return the request from cache.
     *
     * @param request Request to evaluate.
     * @return True if the request can be fetched from cache, false otherwise.
     */
    fun canUseCache(request: AppLink<*>?): Boolean

    /** Whether a planned navigation stays with this policy's screen (as [canUseCache]). */
    fun matches(request: AppLink<*>?): Boolean = canUseCache(request)
}
