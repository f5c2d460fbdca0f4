package unnamed

import androidx.compose.runtime.Composable

/**
 * What the core asks of every plugin (C24Plugin implements it): its identity, its preparation at
 * start-up, its activation when navigation reaches it, its content and its app link handlers.
 */
interface PluginConfig {
    val pluginIdentifier: String

    val pluginName: String

    val apiVersion: Int

    /** The id under which the plugin manager keeps the plugin. */
    val pluginId: String
        get() = pluginIdentifier

    fun pluginId(): String = pluginId

    /**
     * Handlers for the app links that reach this plugin; the first that takes a link stops the search. The portal and
     * events plugins hand theirs over as [provideNavigationRoutes].
     */
    val pages: List<RequestCachePolicy>
        get() = provideNavigationRoutes()

    fun appLinkHandlers(): List<RequestCachePolicy> = pages

    /** [appLinkHandlers] under the name the fragment transactions read. */
    val requestCachePolicies: List<RequestCachePolicy>
        get() = appLinkHandlers()

    fun willBecomeActive(navigationIntent: AppLinkPlugin)

    fun willBecomeInactive()

    /** The plugin's debug menu group; empty unless the plugin adds entries. */
    fun getNavigationHost(): DebugItemGroup = DebugItemGroup(pluginName, emptyList())

    @Composable
    fun renderContent() {
    }

    @Composable
    fun disposeContent() {
    }

    fun getLocalizedName(): String

    /** The plugin's brand colours; null keeps the app's. */
    fun getColors(): PluginColors? = null

    /** The plugin's bottom navigation tabs, its navigation routes and its feature name; none unless the plugin has them. */
    fun getTabs(): List<NavigationTab> = emptyList()

    fun provideNavigationRoutes(): List<NavigationAction> = emptyList()

    fun getFeatureName(): String = pluginIdentifier

    fun prepare(): PluginPrepareResult

    fun getSettingsScreen(): SettingsScreen?

    /** Opens an entry point of the plugin that a navigation intent names; plugins without any ignore it. */
    fun callPluginEntryPointIntent(pluginEntryPointIntentId: String, userInfo: Map<String, String>?) {
    }

    /** The root URL that the plugin's web stacks are built on; null for a plugin without web stacks. */
    val rootUrl: String?
        get() = null

    /** The base URL of the plugin's pages (WebHistoryChecker matches history entries on its host); [rootUrl] unless the plugin names another. */
    val baseUrl: String
        get() = rootUrl.orEmpty()

    /** [baseUrl] in the call form the settings link (SettingsDeeplinkHandler) reads it by. */
    fun baseUrl(): String = baseUrl

    /** The product id the plugin's app links open under (AppLinkFactory); null: the default product 1. */
    val productId: Int?
        get() = null

    /** The plugin's entry in the plugins-info registry. */
    fun entry(): PluginEntry = PluginEntry(pluginId, pluginName, rootUrl)
}

/** The plugin as the plugin manager holds it. */
typealias Plugin = PluginConfig
