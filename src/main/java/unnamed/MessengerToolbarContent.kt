/*
 * Toolbar configuration callback for a messenger screen: it turns on the up arrow and supplies
 * custom content that builds the messenger view for the held fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerToolbarContent(private val fragment: MessengerFragment) :
    Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
    /**
     * Only the first builder is configured; the second argument is ignored.
     */
    override fun invoke(builder: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        builder.setShowUpArrow(true)
        // Custom toolbar content, wrapped in a keyed and tracked lambda
        builder.setCustomContent(
            KeyedLambda(
                -2075514710,
                true,
                { _: Any?, _: Int ->
                    MessengerFragmentContent(fragment)
                }
            ))
    }
}
