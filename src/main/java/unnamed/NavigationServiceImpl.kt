/*
 * Routes navigation for the app: it fires URLs through the core action handler, parses URLs into
 * app links, opens URLs outside the app, and dispatches typed navigation intents to private
 * register overloads. A plugin intent activates the target plugin slot, then deactivates every
 * other active slot, then launches the plugin's entry point on the application scope. Web URLs
 * open through a custom-tab object created lazily in router. customTabs() returns that one
 * instance, so its intent's data and package persist between calls.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import unnamed.PartnerApplication.ApplicationAccessor

class NavigationServiceImpl : FileStore {

    /**
     * Fires the trimmed URL with the caller's source. The debug secret check compares the
     * untrimmed string. If the accessor, the core services or the handler is missing, the URL is
     * dropped without notice.
     */
    override fun write(url: String, source: LinkSource) {
        // DebugMenuSecret
        if (url == ResourceUtils.getStringRes(R.string.debug_menu_secret)) {
            DebugMenu.launcher.showDebugMenu()
            return
        }
        val bbCorePlugin = ApplicationAccessor.getInstance()
        bbCorePlugin?.getCoreServices()?.coreActionHandler?.fireUrl(url.trim(), DefaultAppLinkContext(source))
    }

    /**
     * Opens the trimmed URL outside the app through the ExternalUrlIntent branch of register,
     * which sends an ACTION_VIEW intent from the current activity.
     */
    override fun delete(url: String) {
        register(ExternalUrlIntent(url.trim()))
    }

    /**
     * Parses the link into an app link without firing it, always as an EXTERNAL source, and
     * returns its config. The result is null when the link is null or createAppLink yields null.
     */
    override fun read(link: String?): LinkDescription? {
        if (link == null) return null
        val appLink = AppLinkFactory.createAppLink(link, PreCheckAppLinkContext(LinkSource.EXTERNAL))
        return appLink?.config
    }

    /**
     * The source argument is only logged, because the link is always built with an INTERNAL_PLUGIN
     * pre-check context. A result comes back only as a PluginAppLink for the requested pluginId;
     * asking for plugin "a" with a URL that resolves to plugin "b" gives null.
     */
    override fun writeWithName(pluginId: String, url: String, source: LinkSource): PluginAppLink? {
        val loggingEnabled = CoreLoggingConfig
        if (loggingEnabled.isCoreLoggingEnabled()) {
            val log =
                    "[NavigationService][createAppLinkForPlugin] $pluginId | $url | $source"
            Log2.logInfo(log)
        }

        val result = AppLinkFactory.createAppLink(url, PreCheckAppLinkContext(LinkSource.INTERNAL_PLUGIN))

        return if (result is PluginAppLink && result.pluginId == pluginId) {
            // The link is changed in place: its url is replaced by PortalUrls.getHeader of the old
            // url before it is returned.
            result.apply { this.url = PortalUrls.getHeader(result.url) }
        } else null
    }

    /**
     * Works like writeWithName without the plugin id check, so any PluginAppLink comes back with
     * its url rewritten and any other link type gives null.
     */
    override fun append(url: String, source: LinkSource): PluginAppLink? {
        val loggingEnabled = CoreLoggingConfig
        if (loggingEnabled.isCoreLoggingEnabled()) {
            val log =
                "[NavigationService][createAppLinkForPlugin] | $url | $source"
            Log2.logInfo(log)
        }

        val result = AppLinkFactory.createAppLink(url, PreCheckAppLinkContext(LinkSource.INTERNAL_PLUGIN))

        return if (result is PluginAppLink) {
            result.apply { this.url = PortalUrls.getHeader(result.url) }
        } else null
    }

    /**
     * Fires a URL whose source comes from its text, not from the caller. The debug secret stops
     * firing entirely.
     */
    override fun unregister(url: String) {
        // DebugMenuSecret
        if (url == ResourceUtils.getStringRes(R.string.debug_menu_secret)) {
            DebugMenu.launcher.showDebugMenu()
            return
        }

        // A URL containing the applink_source=external marker is EXTERNAL. All other
        // URLs fire as INTERNAL_SERVICE.
        val isExternalSchemeOrHost = url.contains("applink_source=external")

        // The marker check runs on the untrimmed URL; for example, a URL ending in
        // ?applink_source=external fires as EXTERNAL.
        val linkSource = when {
            isExternalSchemeOrHost -> LinkSource.EXTERNAL
            else -> LinkSource.INTERNAL_SERVICE
        }

        val bbCorePlugin = ApplicationAccessor.getInstance()
        bbCorePlugin?.getCoreServices()?.coreActionHandler?.fireUrl(url.trim(), DefaultAppLinkContext(linkSource))
    }

    override fun safeNavigate(fragment: androidx.fragment.app.Fragment, navOptions: NavOptions) {
        AppServices2.Provider2.getInstance().transactionSupportService.showFragment(fragment, navOptions)
    }

    /** The core action handler's links (the urls fired by [write] and [unregister], and the app links fired). */
    override fun currentRoute(): Flow<String> =
        AppServices2.Provider2.getInstance().coreActionHandler.actionChannel.mapNotNull { action ->
            when (action) {
                is DeepLinkAction.InterpretLinkAction -> action.url
                is DeepLinkAction.FireUrlAction -> action.appLink.url
                else -> null
            }
        }

    /**
     * Each when branch smart-casts the intent, so this.register resolves to the matching private
     * overload and does not call this method again. Any other intent type does nothing beyond the
     * debug log.
     */
    override fun register(navigationIntent: NavigationIntent) {
        val loggingEnabled = CoreLoggingConfig
        if (loggingEnabled.isCoreLoggingEnabled()) {
            val log = "[NavigationService] received $navigationIntent"
            Log2.logDebug(log)
        }

        when (navigationIntent) {
            is AppLinkPlugin -> this.register(navigationIntent)
            is ExternalUrlIntent -> this.register(navigationIntent)
            is WebUrl -> this.register(navigationIntent)
        }
    }

    /**
     * Needs a current application that is a CoreServicesProvider: requireNotNull throws on null
     * and the cast throws on any other type. An unknown pluginId does nothing. Example: with A in
     * ACTIVE_APPEARED and B in INACTIVE, navigating to B first moves B through ACTIVE_APPEARING to
     * ACTIVE_APPEARED around willBecomeActive. It then moves A through ACTIVE_DISAPPEARED to
     * INACTIVE around willBecomeInactive, and finally launches B's entry point.
     */
    private fun register(intent: AppLinkPlugin) {
        val application = requireNotNull(BCorePlugin.currentApplication)
        val registry = (application as CoreServicesProvider).coreServices.pluginManager.plugins
        registry.get(intent.pluginId)?.let { newActive: PluginSlot ->
            val invalidStates: List<PluginState> = listOf(
                    PluginState.PREPARED,
                    PluginState.INACTIVE,
                    PluginState.ACTIVE_APPEARED,
                    PluginState.ACTIVE_DISAPPEARED
            )

            // ACTIVE_APPEARED is included, so navigating to a visible plugin runs willBecomeActive
            // again. ACTIVE_APPEARING is skipped: the plugin is in ACTIVE_APPEARING during the
            // callback, so its links' stacks are built on its root url (stackUrl; the portal's profile links, opened
            // from another plugin's screen, on that plugin's).
            if (invalidStates.contains(newActive.state)) {
                // activate the new plugin
                newActive.state = PluginState.ACTIVE_APPEARING
                val plugin: Plugin = newActive.plugin
                val loggingEnabled = CoreLoggingConfig
                if (loggingEnabled.isCoreLoggingEnabled()) {
                    val log =
                            "[PluginState] " + plugin.pluginName + " is " + newActive.state
                    Log2.logInfo(log)
                }
                // Activation runs before the other plugins are deactivated, so during
                // willBecomeActive the previously visible plugin is still in ACTIVE_APPEARED.
                plugin.willBecomeActive(intent)
                newActive.state = PluginState.ACTIVE_APPEARED
                if (loggingEnabled.isCoreLoggingEnabled()) {
                    val log =
                            "[PluginState] " + plugin.pluginName + " is " + newActive.state
                    Log2.logInfo(log)
                }
            }

            // deactivate all other plugins
            registry.entries
                    .filterNot { it.key == intent.pluginId }
                    .forEach { (_: String, plugin: PluginSlot) ->
                        val validStates: List<PluginState> = listOf(
                                PluginState.ACTIVE_DISAPPEARED,
                                PluginState.ACTIVE_APPEARING,
                                PluginState.ACTIVE_APPEARED
                        )

                        // Slots in PREPARED or INACTIVE are left as they are; only slots in one of
                        // the three active states are switched off.
                        if (validStates.contains(plugin.state)) {
                            // disable the current plugin
                            plugin.state = PluginState.ACTIVE_DISAPPEARED
                            val plugin1: Plugin = plugin.plugin
                            val loggingEnabled1 = CoreLoggingConfig
                            if (loggingEnabled1.isCoreLoggingEnabled()) {
                                val log =
                                        "[PluginState] " + plugin1.pluginName + " is " + plugin.state
                                Log2.logInfo(log)
                            }
                            plugin1.willBecomeInactive()
                            plugin.state = PluginState.INACTIVE
                            if (loggingEnabled1.isCoreLoggingEnabled()) {
                                val log =
                                        "[PluginState] " + plugin1.pluginName + " is " + plugin.state
                                Log2.logInfo(log)
                            }
                        }
                    }

            // The entry point runs asynchronously, after all state changes. The slot is looked up
            // again inside the coroutine, so a slot that is gone by then is skipped.
            val application1 = requireNotNull(BCorePlugin.currentApplication)
            (application1 as CoreServicesProvider).coreServices.applicationScope.launch {
                try {
                    registry.get(intent.pluginId)?.plugin?.callPluginEntryPointIntent(
                            pluginEntryPointIntentId = intent.intentId,
                            userInfo = intent.customParameters
                    )
                } catch (e: Exception) {
                    // An exception from the entry point is logged and not rethrown, and the plugin
                    // states stay as set above.
                    Log2.logErrorWithThrowable(
                            "Cannot open PluginEntryPointIntent: ${e.message}",
                            e
                    )
                }
            }
        }
    }

    /**
     * With no current activity the intent is dropped without feedback. If no app handles
     * ACTION_VIEW for the URL, the browse error text is shown; other exceptions from startActivity
     * propagate.
     */
    private fun register(intent: ExternalUrlIntent) {
        val context = ActivityTracker.getCurrentActivity()
        if (context == null) {
            return
        } else {
            val url = intent.url
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(viewIntent)
            } catch (e: ActivityNotFoundException) {
                showText(ResourceUtils.getStringRes(R.string.common_alert_text_browse_error))
            }
        }
    }

    /**
     * Built on first access from the DefaultConfigProvider initializer and reused for every web
     * URL afterwards.
     */
    val router = lazy(DefaultConfigProvider())

    /**
     * Opens the URL in a custom tab from the current activity. It first tries the package set
     * below, and if that does not resolve, it uses the first other app that can handle the intent.
     * Nothing happens when there is no current activity.
     */
    private fun register(intent: WebUrl) {
        val url = intent.url

        val context = ActivityTracker.getCurrentActivity()
        context?.let { activity ->
            val url1 = Uri.parse(url)
            // Data and package are set on the shared intent and stay there after launch; the next
            // call overwrites both.
            customTabs().intent.setData(url1)

            // open as Chrome custom tab if Chrome is installed
            customTabs().intent.setPackage("com.android.chrome")

            if (customTabs().intent.resolveActivity(activity.packageManager) != null) {
                // chrome is installed open it at a custom tab
                customTabs().launchUrl(
                        activity,
                        url1
                )
            } else {
                // Clears the package so that the query lists every activity able to handle the
                // URL.
                customTabs().intent.setPackage(null)
                val resolveInfoList: List<ResolveInfo> =
                    if (SdkChecks.isBelowT()) {
                        activity.packageManager.queryIntentActivities(customTabs().intent, 0)
                    } else {
                        activity.packageManager.queryIntentActivities(
                                customTabs().intent,
                                ResolveInfoFlagsCompat.create()
                        )
                    }

                // Drops entries without activityInfo and the app's own packages.
                val resolveInfoListFuture = resolveInfoList
                        .filterNotNull()
                        .filter {
                            it.activityInfo != null
                        }
                        .filterNot {
                            it.activityInfo.packageName.startsWith("de.talrato")
                        }
                        .filterNot {
                            it.activityInfo.packageName.startsWith("de.quarevio.askcharlie")
                        }

                // The first match in the order the package manager returned is chosen. For
                // example, with two browsers left after filtering, only the first is used.
                if (resolveInfoListFuture.isNotEmpty()) {
                    // use the first remaining browser
                    customTabs().intent.setPackage(
                            resolveInfoListFuture[0].activityInfo.packageName
                    )
                    customTabs().launchUrl(
                            activity,
                            url1
                    )
                } else {
                    // With no usable app the URL is not opened, and the only trace is a warning
                    // when core logging is on.
                    val loggingEnabled = CoreLoggingConfig
                    if (loggingEnabled.isCoreLoggingEnabled()) {
                        Log2.logWarning("No browser for starting custom Tab found")
                    }
                }
            }
        }
    }

    fun customTabs() = router.value
}
