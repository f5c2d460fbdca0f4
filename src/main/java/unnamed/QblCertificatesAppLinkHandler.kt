package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.overview.QblCertificatesFragment

/**
 * The native handler of the QBL certificates link (the web one is "qbl_certificates_web"), as
 * [QblMainInfoDeepLinkHandler] is for the main info: the link must carry a pair id, which the
 * certificates screen reads from its arguments (its pairPublicId argument).
 */
internal class QblCertificatesAppLinkHandler : AppLinkHandler() {
    override val key = "qbl_certificates"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) return false

        val pairId = appLink?.originalUrl?.extractId(AppLinkParam.PAIR_ID, true)

        val canNavigate = pairId.isNotNullOrEmpty()
        if (canNavigate.not()) {
            val throwable = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (DebugConfig.isDebug) Logger.logWarningWithThrowable("[craftsmen]Cannot extract id from url", throwable)
        }

        return canNavigate
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val fragment = QblCertificatesFragment()
        fragment.navigateWithAppLink(appLink)
        fragment.arguments = (fragment.arguments ?: bundleOf()).apply {
            putString("pairPublicId", appLink.originalUrl.extractId(AppLinkParam.PAIR_ID, true))
        }
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // requireNotNull throws when no fragment is given.
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, overrideStackType = null)
    }
}
