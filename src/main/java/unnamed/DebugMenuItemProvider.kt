package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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

    /**
     * The core's own tools, in a "Core" group after the plugins' groups: the app's environment (production or one of
     * the portal's test environments; a pick switches to it and restarts the app, [EnvironmentSwitchLambda]), the
     * dispatched links' history, the tracking events' history, the compose test screen and the debug strip's switch;
     * then the media gallery with the inbox tutorial's video.
     */
    fun getRoot(): List<RandomIdBase> = listOf<RandomIdBase>(DebugItemGroup("Core", buildList<RandomIdBase> {
        val services = HomeServices.get()
        val environments = services.remoteConfigService as PortalSettingsProvider
        add(
            DebugMenuSingleChoice("Switch App Environment", environments.config.name, {
                val current = environments.config.key
                (listOf(environments.repository.productionEnvironment) + environments.repository.testEnvironments)
                    .map { Choice(it.name, it.key == current, it.key) }
            }) { choice ->
                if (!choice.selected) {
                    (ApplicationHolder.requireApplication() as CoreServicesProvider).coreServices.applicationScope.launch(Dispatchers.IO) {
                        EnvironmentSwitchLambda(environments, choice.value as String).invoke(this)
                    }
                }
            },
        )
        addClickableItem("App Links History", null, true, ShowAppLinksHistoryLambda())
        addClickableItem("Tracking Events History", null, true, TrackingEventsHistoryOpener())
        addClickableItem("Compose Test Screen", null, true, OpenComposeTestAction())
        addSwitchItem("Debug Strip", null, services.appPreferences.enableDebugStrip) {
            services.appPreferences.enableDebugStrip = it
        }
    }, null)) + buildList { addClickableItem("Video Gallery", showNavigationIcon = true, onClick = OpenVideoGalleryAction()) }
}
