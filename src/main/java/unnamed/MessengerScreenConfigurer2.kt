/*
 * A screen-configuration callback that sets the first ScreenBuilder's toolbar to messenger content
 * for the held fragment. The second argument is ignored.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerScreenConfigurer2(
    private val fragment: MessengerFragment
) : Function2<ScreenBuilder, ScreenBuilder, Unit> {

    override fun invoke(configureScreen: ScreenBuilder, it: ScreenBuilder) {
        configureScreen.updateToolbarConfig(MessengerToolbarContent(fragment))
    }

}
