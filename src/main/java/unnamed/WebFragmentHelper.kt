package unnamed

import unnamed.TransactionOptions
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment
import kotlin.KotlinVersion

// Returns null when the Kotlin runtime classes are missing.
fun getKotlinVersion(): String? {
    return try {
        KotlinVersion.CURRENT.toString()
    } catch (e: NoClassDefFoundError) {
        null
    }
}

/**
 * Does nothing when no NgActivity is found. An open PortalWebViewFragment takes the link in place
 * instead of a new fragment being navigated to.
 */
fun AppLink<*>.openPortalWebView() {
    val appLink = this
    val currentNgActivity = NgActivityHelper.findNgActivity() ?: return
    val currentFragment = FragmentHelper.getContentFragment(currentNgActivity)

    if (currentFragment is PortalWebViewFragment) {
        currentFragment.handleAppLink(appLink, null)
        currentFragment.onPageFinished(appLink.originalUrl)
    } else {
        appLink.navigateTo(
            appLink.navigationTarget(),
            // enter and exit animations
            TransactionOptions(2130772028, 2130772030)
        )
    }
}

/** The portal web view that opens this link (createPortalWebView), as openPortalWebView navigates to it. */
private fun AppLink<*>.navigationTarget(): PortalWebViewFragment = createPortalWebView()

/** The portal link handlers' call form: WebFragmentHelper.openPortalWebView(appLink). */
object WebFragmentHelper {
    @JvmStatic
    fun openPortalWebView(appLink: AppLink<*>) = appLink.openPortalWebView()
}
