package unnamed

import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatOverviewComposables

class ChatsToolbarConfigurator : Function2<ChipConfig.ToolbarBuilder, ChipConfig.ToolbarBuilder, Unit> {
    /**
     * The second parameter is unused; only the first builder is configured.
     */
    override fun invoke(toolbar: ChipConfig.ToolbarBuilder, it: ChipConfig.ToolbarBuilder) {
        toolbar.setTitle(getStringRes(R.string.app_partner_chat_tabbar_chat))
        toolbar.setShowDebugIcon(true)
        toolbar.setShowLogo(true)
        toolbar.setCustomContent(ChatOverviewComposables.content)
    }
}
