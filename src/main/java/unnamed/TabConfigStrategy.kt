package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

/**
 * Names the prime native tabs (PrimeNativeTabsFragment's TabLayoutMediator): each tab takes the
 * title of the tab configuration at its position (the remote config's prime native tabs, in the
 * order the pages follow).
 */
internal class TabConfigStrategy(
    @Suppress("UNUSED_PARAMETER") fragment: PrimeNativeTabsFragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = MoverPlugin.internalServices.remoteConfig.primeNativeTabs().tabs.getOrNull(position)?.title
    }
}
