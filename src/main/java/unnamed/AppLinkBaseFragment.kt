package unnamed

import androidx.fragment.app.Fragment

/**
 * An [AppLinkHandler] in its screen's terms: the links it handles carry the key [route], the fragment
 * made for a link is [getFallback]'s, and [navigateToFallback] shows it.
 */
abstract class AppLinkBaseFragment : AppLinkHandler() {
    abstract val route: String

    override val key: String?
        get() = route

    abstract override fun getFallback(appLink: AppLink<*>): BaseFragment

    abstract fun navigateToFallback(appLink: AppLink<*>, fallback: BaseFragment?)

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment? = getFallback(appLink)

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) =
        navigateToFallback(appLink, fragment as BaseFragment?)

    /** Shows [fragment] for [appLink] through the craftsmen navigation (AppLink.navigateTo). */
    protected fun navigateTo(appLink: AppLink<*>, fragment: BaseFragment, navOptions: NavOptions) =
        appLink.navigateTo(fragment, navOptions, overrideStackType = null)
}
