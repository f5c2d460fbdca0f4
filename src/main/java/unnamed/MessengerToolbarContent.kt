package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

class MessengerToolbarContent(private val fragment: MessengerFragment) :
    Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
    /**
     * Only the first builder is configured, and the second argument is ignored. The content lambda
     * also ignores its arguments and always renders this fragment.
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

    /**
     * Sets up the craftsmen messenger toolbar with an up arrow and the fragment's actions as custom
     * content. The second builder is ignored.
     */
    class ForCraftsmen(
        private val fragment: de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
    ) : (ToolbarBuilder, ToolbarBuilder) -> Unit {

        override fun invoke(toolbar: ToolbarBuilder, it: ToolbarBuilder) {

            toolbar.setShowUpArrow(true)
            toolbar.setCustomContent(
                ComposableLambdaInstance(1594610950, true, de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment.MessengerFragmentActions(fragment))
            )
        }
    }
}
