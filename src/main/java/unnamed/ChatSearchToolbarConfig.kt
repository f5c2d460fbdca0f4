/*
 * Sets up the top navigation for the chat search screen: it shows the up arrow, hides the debug
 * icon and the bottom navigation bar, and uses the fragment's input field as the toolbar's custom
 * content.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.search.ChatSearchFragment

/**
 * Top navigation configuration.
 */
class ChatSearchToolbarConfig(
    private val searchState: ScreenConfiguration.Builder,
    private val fragment: ChatSearchFragment,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {

    override fun invoke(
        topNavConfig: TopNavigationConfig.Builder,
        chatListFilterState: TopNavigationConfig.Builder,
    ) {
        topNavConfig.setShowUpArrow(true)
        topNavConfig.setShowDebugIcon(false)

        // The copy keeps every other screen setting and changes only the bottom bar flag.
        searchState.config = searchState.config.copy(showBottomNavigationBar = false)

        topNavConfig.setCustomContent {
            with(ChatSearchFragment.InputFieldContent(fragment)) { invoke() }
        }
    }
}
