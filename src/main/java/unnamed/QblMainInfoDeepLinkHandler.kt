/*
 * Handles app links keyed "qbl_main_info". A link qualifies only if the base check passes and its
 * URL carries a pair id. The fallback fragment is built with that id, and display goes through the
 * link's navigateTo with the fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo.QblMainInfoFragment

internal class QblMainInfoDeepLinkHandler : AppLinkHandler() {
    override val key = "qbl_main_info"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) return false

        // A null link or URL gives a null id through the safe calls.
        val pairId = appLink?.originalUrl?.extractId(AppLinkParam.PAIR_ID, true)

        val canNavigate = pairId.isNotNullOrEmpty()
        if (canNavigate.not()) {
            val throwable = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            // The warning is logged only in debug builds; otherwise the link is rejected without a
            // log entry.
            if (DebugConfig.isDebug) Logger.logWarningWithThrowable("[craftsmen]Cannot extract id from url", throwable)
        }

        return canNavigate
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val fragment = QblMainInfoFragment()
        fragment.navigateWithAppLink(appLink)

        fragment.pairPublicId = appLink.originalUrl.extractId(AppLinkParam.PAIR_ID, true)

        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, event: Fragment?) {
        navigateFromAppLink(appLink, requireNotNull(event))
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateFromAppLink(appLink: AppLink<*>, fragment: Fragment) =
        appLink.navigateTo(fragment as BaseC24Fragment, overrideStackType = null)
}
