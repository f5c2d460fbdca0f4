package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * The plugin API's provider of the debug menu items, which the debug settings screen lists under
 * its "Plugins" header: [getSection] first, then [getRoot].
 */
class DebugMenuItemProvider {
    /**
     * The debug menu groups of the enabled plugins the plugin manager holds ([Plugin.getNavigationHost]), read anew
     * on each call; a plugin whose group has no entries adds none.
     */
    fun getSection(): List<RandomIdBase> =
        (ApplicationHolder.requireApplication() as CoreServicesProvider).coreServices.pluginManager.plugins.values
            .filter { it.enabled }
            .map { it.plugin.getNavigationHost() }
            .filter { it.children.isNotEmpty() }

    /** The debug menu entries the core contributes at the menu's root: the media gallery with the inbox tutorial's video. */
    fun getRoot(): List<RandomIdBase> = buildList { addClickableItem("Video Gallery", showNavigationIcon = true, onClick = OpenVideoGalleryAction()) }
}
