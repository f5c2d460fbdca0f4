@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import com.google.android.material.tabs.TabLayout

import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

/**
 * Listens to tab events
 *
 * @property fragment the [PrimeNativeTabsFragment] whose current tab is acted on
 */
class PrimeNativeTabsListener(
    val fragment: PrimeNativeTabsFragment
) : TabLayout.OnTabSelectedListener {
    /**
     * Goes back to the first page of the current tab, or closes it when it is already there.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Does nothing when the fragment has no current tab.
        fragment.currentTabFragment?.let { currentTabFragment ->
            // already on the first page of the current tab
            if (!currentTabFragment.canGoBack()) {
                // Already on the first page, so the tab is closed instead.
                currentTabFragment.close()
                return
            }
            // go back to the first page of the current tab
            while (currentTabFragment.canGoBack()) {
                currentTabFragment.goBack()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) { /*not used*/ }

    override fun onTabSelected(tab: TabLayout.Tab?) { /*not used*/ }
}
