/*
 * Fills a toolbar builder for the chat overview: it sets a localized chat title, shows the debug
 * icon and the logo, and uses the chat overview's composable content as custom content.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatOverviewComposables

class ChatsToolbarConfigurator : Function2<TopNavigationConfig.ToolbarBuilder, TopNavigationConfig.ToolbarBuilder, Unit> {
    override fun invoke(toolbar: TopNavigationConfig.ToolbarBuilder, it: TopNavigationConfig.ToolbarBuilder) {
        toolbar.setTitle(getStringRes(R.string.app_partner_chat_tabbar_chat))
        toolbar.setShowDebugIcon(true)
        toolbar.setShowLogo(true)
        toolbar.setCustomContent(ChatOverviewComposables.content)
    }
}
