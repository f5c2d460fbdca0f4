@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

/**
 * Subclasses only decide which webview fragment to create; navigation and the fallback URL are
 * handled here.
 */
abstract class WebviewAppLinkHandler : AppLinkHandler() {

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: BaseFragment?,
    ) {
        // A null fragment throws IllegalArgumentException here, before any navigation starts.
        requireNotNull(fragment)
        // The fragment's runtime class goes into the navigation options, so subclasses of the
        // fragment are navigated as their own type.
        openFragment(
            appLink,
            fragment,
            NavigationOptions(0, 0, 0, 0, fragment.javaClass, true, false, 207),
            false,
            null,
            28,
        )
    }

    /**
     * The link's originalUrl is attached to the fragment before it is returned, so the fallback
     * shows the link in the webview.
     */
    override fun getFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return createFragment().also { fragment ->
            SingleScreenWebviewFragment.NavigationHelper.openUrl(fragment, appLink.originalUrl)
        }
    }

    abstract fun createFragment(): SingleScreenWebviewFragment
}
