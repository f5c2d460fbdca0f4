package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

/**
 * The lessons twin of [WebviewAppLinkHandler]: handles the links whose key is [routeName] by
 * showing the webview fragment that the subclass creates, through the lessons navigation.
 */
abstract class WebviewScreen : AppLinkHandler() {

    /** The config key of the links this screen handles (subclasses set it here or override [key]). */
    open val routeName: String? get() = null

    override val key: String? get() = routeName

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?,
    ) {
        requireNotNull(fragment)
        appLink.navigateToLessons(
            fragment as BaseContentFragment,
            NavigationOptions(popUpTo = fragment.javaClass, isPopUpToInclusive = true),
        )
    }

    /** The link's originalUrl is opened from the new fragment before it is returned. */
    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return createFragment().also { fragment ->
            with(SingleScreenWebviewFragment.Navigation) { fragment.openUrl(appLink.originalUrl) }
        }
    }

    abstract fun createFragment(): SingleScreenWebviewFragment
}
