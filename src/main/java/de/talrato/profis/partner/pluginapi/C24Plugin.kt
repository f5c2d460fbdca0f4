package de.talrato.profis.partner.pluginapi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppLinkPlugin
import unnamed.ApplicationHolder
import unnamed.CorePluginServices
import unnamed.CorePluginServicesProvider
import unnamed.DebugFlags2
import unnamed.DebugItemGroup
import unnamed.DebugMenuProvider
import unnamed.InboxSource
import unnamed.Logger2
import unnamed.PluginConfig
import unnamed.PluginPrepareResult
import unnamed.PluginServiceProvider
import unnamed.SettingsScreen
import unnamed.UiComposer
import unnamed.getUiState

abstract class C24Plugin : PluginConfig {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** [scope], under the name the lessons and portal plugins use. */
    val pluginScope: CoroutineScope
        get() = scope

    /** [scope], under the name the craftsmen services launch their work in. */
    val coroutineScope: CoroutineScope
        get() = scope

    lateinit var pluginServiceProvider: PluginServiceProvider

    /** The core's services for this plugin ([pluginServiceProvider]), as the lessons plugin reads them (its profile). */
    fun profile(): PluginServiceProvider = pluginServiceProvider

    /** [pluginServiceProvider] in the call form the mover inbox and settings loaders use. */
    @JvmName("pluginServiceProviderOf") // the property getter holds getPluginServiceProvider
    fun getPluginServiceProvider(): PluginServiceProvider = pluginServiceProvider

    /** The core's services for this plugin ([pluginServiceProvider]), as the portal reads them. */
    @JvmName("pluginServices") // the private [services] getter holds the JVM name getServices
    fun getServices(): PluginServiceProvider = pluginServiceProvider

    /**
     * Opens a url through the core navigation, as [pluginServiceProvider]'s router does (the portal's
     * job matches and the mover's button links, ClickActionSwitch; Java reads it as a field).
     */
    @JvmField
    val linkHandler: LinkOpener = LinkOpener { url -> pluginServiceProvider.router.open(url) }

    /** Opens a url in the app (see [linkHandler]). */
    fun interface LinkOpener {
        fun open(url: String)
    }

    // Looked up from the running application on every access
    private val services: CorePluginServices
        get() = (requireNotNull(ApplicationHolder.getMainApplication()) as CorePluginServicesProvider)
            .getUiState()

    /**
     * Derived from pluginName, so a subclass overriding pluginName also changes this identifier
     * (unless it names its own, as the lessons and web view plugins do).
     */
    override val pluginIdentifier: String
        get() = pluginName

    override val pluginName: String
        get() {
            // requireNotNull throws while no main application is registered, so these getters must
            // not run before the application exists.
            return services
                .configuration.appInfo().name()
        }

    final override val apiVersion: Int
        get() = 1

    override fun willBecomeActive(navigationIntent: AppLinkPlugin) {
        val message = "[C24Plugin][willBecomeActive] plugin: $pluginId"
        if (DebugFlags2.isEnabled()) {
            Logger2.logInfo(message)
        }

        val appLink = services
            .navigationIntentFactoryService.createRequest(navigationIntent)
        if (appLink != null) {
            // The token fetch is launched in the application scope, and this method returns
            // without waiting for it.
            services
                .applicationScope.launch {
                    services
                        .tokenService.fetchToken(pluginId)
                }
            // any stops at the first handler whose shouldStore returns true, so later handlers are
            // not asked.
            appLinkHandlers().any { it.shouldStore(appLink) }
        } else {
            // Log a warning if the NavigationIntent could not be resolved.
            if (DebugFlags2.isEnabled()) {
                Logger2.logWarning("[C24Plugin][willBecomeActive] Could not resolve the given NavigationIntent.")
            }
        }
    }

    override fun willBecomeInactive() {
        val message = "[C24Plugin][willBecomeInactive] plugin: $pluginId"
        if (DebugFlags2.isEnabled()) {
            Logger2.logInfo(message)
        }
    }

    //region Navigation
    override fun getNavigationHost(): DebugItemGroup = super.getNavigationHost()
    //endregion

    //region ComposeView
    @Composable
    override fun renderContent() {
        super.renderContent()
        renderContent(currentComposer)
    }

    @Composable
    override fun disposeContent() {
        super.disposeContent()
        disposeContent(currentComposer)
    }

    /** The content in its compiled form (an explicit Composer), for plugins that write it so. */
    open fun renderContent(composer: UiComposer) {
    }

    /** The dispose content in its compiled form, as [renderContent] with a composer. */
    open fun disposeContent(composer: UiComposer) {
    }
    //endregion

    final override fun getLocalizedName(): String {
        val localization = services.configuration.localization()
        // A plugin without an entry in pluginNames gets an empty name rather than null.
        return localization.texts.pluginNames[pluginId] ?: ""
    }

    override fun prepare(): PluginPrepareResult {
        return getConfiguration()
    }

    /** Prepare under the name the events and mover plugins override (PluginConfiguration = PluginPrepareResult). */
    open fun getConfiguration(): PluginPrepareResult = PluginPrepareResult(success = true)

    /** The plugin's configuration: the plugin itself unless it names another (the portal does). */
    open fun getConfig(): PluginConfig = this

    /** What the plugin adds to the debug menu; none unless the plugin has debug entries. */
    open val debugMenuProvider: DebugMenuProvider?
        get() = null

    /** The plugin's inbox (its inbox API and tile cache); none unless the plugin has an inbox (the mover does). */
    open fun createInboxSource(): InboxSource? = null

    override fun getSettingsScreen(): SettingsScreen? {
        return null
    }
}
