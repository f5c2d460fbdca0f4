package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment

/**
 * The chat search screen's configuration: its toolbar is set up by [ChatSearchToolbarConfig]
 * (up arrow, the fragment's search bar as content, bottom bar hidden).
 */
class ChatSearchScreenConfigurator(
    private val fragment: ChatSearchFragment,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, config: ScreenBuilder) {
        screen.updateToolbarConfig(ChatSearchToolbarConfig(screen, fragment))
    }
}
