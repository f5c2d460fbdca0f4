/*
 * Configures a screen builder with no back button and an action built from the held fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class ScreenConfigurator(
    private val fragment: BaseFragment
) : Function2<ScreenBuilder, ScreenBuilder, Unit> {
    override fun invoke(screen: ScreenBuilder, previous: ScreenBuilder) {
        screen.setBackButtonVisible(false)
        screen.setAction(ScreenAction2(fragment))
    }
}
