/*
 * Base for app-link handlers that show webview fragments: subclasses supply createFragment, and
 * the fallback loads the link's originalUrl into a fresh one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

abstract class WebviewAppLinkHandler : AppLinkHandler() {

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?,
    ) {
        // A null fragment throws IllegalArgumentException here, and one that is not a
        // BaseContentFragment fails the cast below. Navigation pops back, inclusively, to this
        // fragment's class.
        requireNotNull(fragment)
        appLink.openFragment(
            fragment as BaseContentFragment,
            NavigationOptions(popUpTo = fragment.javaClass, isPopUpToInclusive = true),
        )
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return createFragment().also { fragment ->
            with(SingleScreenWebviewFragment.NavigationHelper) { fragment.openUrl(appLink.originalUrl) }
        }
    }

    abstract fun createFragment(): SingleScreenWebviewFragment
}
