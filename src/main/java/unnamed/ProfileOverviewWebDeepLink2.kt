/*
 * Deep-link handler for the profile overview web screen. It always builds a ProfileWebFragment. It
 * then either loads the incoming link directly or loads the configured profile overview page of
 * the current environment. Finally it hands that fragment to navigateToLessons.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.profile.ProfileWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class ProfileOverviewWebDeepLink2 : DeepLinkHandler2() {

    override val key: String
        get() = "profile_overview_web"

    override fun createScreenFragment(): SingleScreenWebviewFragment {
        return ProfileWebFragment()
    }

    override fun createFragment(appLink: AppLink<*>): BaseFragment {
        val screenLink = appLink.url
        val screenUri = Uri.parse(screenLink)
        val path = screenUri.path

        // The fallback page is used for the native profile path or for any link outside the
        // current environment. For example, an https link on another host gives false from
        // isEnvironmentUrl, so the configured page opens instead of that link.
        val webViewFragment =
        if (path == "/sp/native/stack/profile" || !isEnvironmentUrl(screenUri)) {

            val lessonsManager = LessonsPlugin.getInstance().environmentManager

            val baseFragment = ProfileWebFragment()

            val baseUrl = lessonsManager.currentEnvironment.baseUrl

            // The URL is the environment base URL followed by the "profile_overview" entry from
            // the config's urlPaths.
            SingleScreenWebviewFragment.openUrl(baseFragment, "${baseUrl}${lessonsManager.configProvider.getConfig().urlPaths["profile_overview"]}")

            baseFragment

        } else {

            val baseFragment = ProfileWebFragment()

            SingleScreenWebviewFragment.openUrl(baseFragment, screenLink)

            baseFragment
        }

        return webViewFragment
    }

    override fun attachFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        // requireNotNull throws IllegalArgumentException if no fragment was created.
        navigateToLessons(appLink, requireNotNull(fragment))
    }

    /**
     * True only for http or https links whose host matches the base URL host, ignoring case. A
     * missing base host, scheme or host returns false, which sends the link to the fallback page.
     */
    private fun isEnvironmentUrl(uri: Uri): Boolean {
        val baseUrl = LessonsPlugin.getInstance().environmentManager.currentEnvironment.baseUrl
        val baseHost = Uri.parse(baseUrl.toString()).host ?: return false
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host ?: return false
        return (scheme == "https" || scheme == "http") && host.equals(baseHost, ignoreCase = true)
    }

}
