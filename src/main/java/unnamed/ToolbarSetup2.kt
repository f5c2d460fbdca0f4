/*
 * Makes the first builder a visible toolbar with an up arrow and a title taken from string
 * resources.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment

class ToolbarSetup2 : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(p1: TopNavigationConfig.Builder, p2: TopNavigationConfig.Builder) {
        val fragmentCompanion = MessengerOverviewFragment.Companion
         p1.showUpArrow = true
         p1.title = getStringRes(2131952858)
         p1.visible = true
    }
}
