package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

/**
 * The mover's Prime tabs: a Prime tab link ("prime_native_tabs" of plugin.mover) whose path is the entry path of a
 * configured Prime tab (the settings' prime_native_tabs_configuration) opens the Prime tabs screen
 * (PrimeNativeTabsFragment) as the stack's root on that tab, whose page loads the link (PrimeNativeTabsAdapter).
 */
class PrimeNativeTabsRoute : AppLinkHandler3() {
    override val key: String = "prime_native_tabs"

    private fun AppLink<*>.tab(): PrimeNativeTab? =
        MoverPlugin.internalServices.remoteConfig.primeNativeTabs().tabs.firstOrNull { it.entryPath == Uri.parse(originalUrl).path }

    override fun canUseCache(appLink: AppLink<*>?): Boolean = super.canUseCache(appLink) && appLink?.tab() != null

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment2 = PrimeNativeTabsFragment().apply {
        arguments = bundleOf("uri" to Uri.parse(appLink.originalUrl), "tab" to appLink.tab())
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment2?) =
        appLink.showBannerForLink(requireNotNull(fragment), NavOptions(isTabRoot = true))
}
