/*
 * Screen configuration callback that ignores its second builder and passes a ToolbarConfigurer2
 * built on the fragment to the first builder's toolbar update.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment

internal class MessengerConfigureLambda(
    private val fragment: MessengerFragment,
) : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    override fun invoke(
        screen: ScreenConfiguration.Builder,
        it: ScreenConfiguration.Builder,
    ) {
        screen.updateToolbarConfig(ToolbarConfigurer2(fragment))
    }
}
