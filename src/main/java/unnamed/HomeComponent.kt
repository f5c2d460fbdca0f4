package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The home feature's parts as the main screen (MainScreenContent) draws them, over the application's
 * [HomeServices]: the navigation's visibility, the screens by route and the window insets setting.
 */
object HomeComponent {
    /** Throws as [HomeServices.get] does before the application has built its services. */
    fun get(): Component = Component(HomeServices.Provider.getInstance())

    class Component internal constructor(services: HomeServices) {
        val navigation: Navigation = Navigation(services.topNavigationService, services.bottomNavigationService)

        val screens: Screens = Screens(services.pluginService)

        val insets: Insets get() = Insets
    }

    class Navigation internal constructor(
        private val topNavigation: CommandProvider,
        private val bottomNavigation: BottomSheetController,
    ) {
        /** Whether the top navigation shows (its config's isVisible); read in composition, it follows each new config. */
        fun isVisible(): State<Boolean> = TopNavigationVisible(topNavigation.state)

        /** Whether the bottom navigation bar shows (the bottom navigation service's visible flag). */
        fun isBottomBarShown(): State<Boolean> = bottomNavigation.isVisible()
    }

    private class TopNavigationVisible(private val config: State<TopNavigationConfig>) : State<Boolean> {
        override val value: Boolean
            get() = config.value.isVisible
    }

    class Screens internal constructor(private val plugins: PluginServiceImpl) {
        /** The screen of [route] (a plugin id); null for no route or a plugin that is not registered. */
        fun find(route: String?): Screen? = route?.let(plugins::getPlugin)?.let(::Screen)
    }

    /**
     * A plugin's screen part in the main screen: the plugin's top bar (its dispose content), which the main screen
     * shows while the top navigation is visible; the portal screen draws the plugin's content, its tab bar.
     */
    class Screen internal constructor(private val plugin: Plugin) {
        @Composable
        fun Content() {
            plugin.disposeContent()
        }
    }

    object Insets {
        /** The main activity always draws edge to edge, so the navigation bar padding always applies. */
        fun isEnabled(): Boolean = true
    }
}
