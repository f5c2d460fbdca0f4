/*
 * Configures the messenger screen by giving it toolbar content built from the messenger fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

class MessengerScreenConfigurator(
    private val fragment: MessengerFragment,
) : (ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder) -> Unit {

    /**
     * Only the first builder is used, and the second argument is ignored.
     */
    override fun invoke(
        screen: ScreenConfig.ScreenBuilder,
        builder: ScreenConfig.ScreenBuilder,
    ) {
        screen.toolbarContent(
            MessengerToolbarContent2(fragment),
        )
    }
}
