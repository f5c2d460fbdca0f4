/*
 * Sets up the toolbar for the prime native tabs fragment: the logo and divider are shown, the
 * debug icon and up arrow are hidden, and the title comes from the mover chip store.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

internal class ToolbarConfigurator4(
    private val fragment: PrimeNativeTabsFragment
): (TopNavigationConfig.ToolbarBuilder, TopNavigationConfig.ToolbarBuilder) -> Unit {

    override fun invoke(toolbar: TopNavigationConfig.ToolbarBuilder, builder: TopNavigationConfig.ToolbarBuilder) {
        toolbar.setShowDebugIcon(false)
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(false)
        toolbar.setShowLogo(true)

        val definitionChips = MoverPlugin.getInstance().getChipsStore()

        val chipConfig = definitionChips.read(fragment.uriArgument.toString())

        // A chip title keyed by the fragment's URI string takes priority. Otherwise the first
        // tab's title is used, or null when there are no tabs.
        toolbar.setTitle(chipConfig?.presentation?.title ?: fragment.tabsLazy.value.firstOrNull()?.title)
        toolbar.setShowDivider(true)
    }
}
