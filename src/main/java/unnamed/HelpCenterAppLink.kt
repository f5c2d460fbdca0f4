/*
 * Opens help center app links in a single-screen web view, appending the link's path to a base URL
 * read from remote configuration. The fallback fragment loads the link's original URL instead.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment

class HelpCenterAppLink : AppLinkHandler3() {

    private val route = "helpcenter_web"

    override fun showFragment(appLink: AppLink<*>, v: BaseFragment?) {
        val baseUrl = MoverPlugin.remoteConfig().configuration.links["help_center"]
        // The original URL is kept when no base is configured or the link already contains the
        // base. Otherwise each path segment of the link, for example a and b, is appended in order
        // after the base path.
        val fullUrl =
            if (baseUrl.isNullOrEmpty() || appLink.url.contains(baseUrl)) appLink.originalUrl
            else Uri.parse(baseUrl)
                .buildUpon()
                .apply { Uri.parse(appLink.url).pathSegments.forEach { path -> appendPath(path) } }
                .build()
                .toString()

        appLink.navigateToSingleScreenWebView(fullUrl)
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return SingleScreenWebFragment.create(
            /* link = */ appLink.originalUrl,
            /* title = */ appLink.config?.key ?: appLink.originalUrl,
        )
    }

    override val key: String
        get() = route
}
