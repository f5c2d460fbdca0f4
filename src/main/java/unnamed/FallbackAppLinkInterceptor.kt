package unnamed

import androidx.fragment.app.Fragment

/**
 * The last interceptor of FeatureRegistry's list: the lessons plugin's handler that takes every link and opens it in
 * the lessons web view ([openLessonsLink]), as the craftsmen's [WebViewFallbackAppLinkHandler] opens its links in theirs.
 */
class FallbackAppLinkInterceptor : AppLinkHandler() {
    /** No fallback fragment is created: [openLessonsLink] makes the web view's. */
    override fun createFallbackFragment(appLink: AppLink<*>): Fragment? = null

    override fun canUseCache(appLink: AppLink<*>?) = true

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) = appLink.openLessonsLink()
}
