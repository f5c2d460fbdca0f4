package unnamed

import androidx.fragment.app.Fragment

/**
 * Takes an [AppLink] it can handle: [canUseCache] tells whether it can, [createCacheEntry] makes
 * its fragment, [shouldStore] handles the link and tells whether it did.
 */
interface AppLinkInterceptor {
    fun canUseCache(appLink: AppLink<*>?): Boolean

    fun createCacheEntry(appLink: AppLink<*>): Fragment?

    fun shouldStore(appLink: AppLink<*>): Boolean
}
