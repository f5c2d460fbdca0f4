/*
 * Builds the fragment for the "root_prime" link by composing the prime dashboard URL from the
 * configured base URL and path, storing it as a plugin app link and asking the first handler that
 * can use it to create the fragment. If no fragment results, it throws when the app data describes
 * a dashboard link, and otherwise falls back to a PrimeAreaWebFragment on the same URL.
 * showFragment then navigates to that fragment as single top.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.prime.PrimeAreaWebFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class PrimeRootNavAction : AppLinkHandler3() {

    override val key = "root_prime"
    /**
     * Order matters: the first handler whose canUseCache accepts the link wins, so
     * PrimeWebAppLinkHandler is asked before PrimeDashboardDestination.
     */
    val handlers: List<AppLinkHandler3> = listOf(
        PrimeWebAppLinkHandler(),
        PrimeDashboardDestination()
    )

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment? {
        val startTime = System.currentTimeMillis()

        val baseUrl = Uri.parse(CraftsmenPlugin.craftsmenServiceProvider.appData.configuration.baseUrl)
        val primeDashboardPath = CraftsmenPlugin.craftsmenServiceProvider.appData.settings.primeDashboard.path

        val primeDashboardUrl = baseUrl
            .buildUpon()
            .path(primeDashboardPath)
            .toString()

        val fileStore = CraftsmenPlugin.pluginProvider.fileStore
        val craftsmenPlugin = CraftsmenPlugin.requirePlugin()
        val pluginAppLink = fileStore.writeWithName(pluginName = craftsmenPlugin.pluginName, url = primeDashboardUrl, source = LinkSource.INTERNAL_PLUGIN)
        var fragment: BaseC24Fragment? = null
        // canUseCache sees the stored link even when the store returned null.
        val appLinkHandler = handlers.firstOrNull { it.canUseCache(pluginAppLink) }
        if (appLinkHandler != null) {
            // A handler that accepted a null link makes this throw rather than create a fragment.
            if (pluginAppLink != null) {
                fragment = appLinkHandler.createCacheEntry(pluginAppLink) as BaseC24Fragment?
            } else {
                throw IllegalArgumentException("Required value was null.")
            }
        }
        // The timing covers the URL build, the store write and the handler lookup.
        val calculationTimeMs = "[PrimeRootNavAction][createFragmentFor] calculation time ${System.currentTimeMillis() - startTime}ms"
        if (BuildFlags.DEBUG) {
            Log2.logVerbose("[craftsmen]$calculationTimeMs")
        }
        if (fragment == null) {
            when {
                // Configured means some handler key has an entry in linkRegistry, so a missing
                // fragment then counts as a configuration error and not a case for the fallback.
                CraftsmenPlugin.pluginProvider.appDataFlags.isConfigured -> {
                    throw IllegalStateException("Couldn't provide prime dashboard fragment - check AppData configuration!")
                }
                else -> {
                    if (BuildFlags.DEBUG) {
                        Log2.logWarning("[craftsmen][PrimeRootNavAction][createFragmentFor] couldn't provide prime dashboard fragment | providing PrimeAreaWebFragment as fallback -> check AppData!")
                    }
                    fragment = PrimeAreaWebFragment()
                    // The fallback always uses the fixed plugin name "plugin.craftsmen" and the
                    // main webview client source, not the name and source stored above.
                    fragment.setArguments(PluginWebFragment.newInstance(url = primeDashboardUrl, pluginName = "plugin.craftsmen", pluginSource = LinkSource.INTERNAL_MAIN_WEBVIEW_CLIENT))
                }
            }
        }
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
        // A null fragment throws IllegalArgumentException before any navigation.
        requireNotNull(v)
        navigateTo(appLink, v, NavOptions(shouldLaunchSingleTop = true))
    }

    // The app link store's writeWithName(key, name, newValue) under the argument names used above (plugin, url, source).
    private fun FileStore.writeWithName(pluginName: String, url: String, source: LinkSource): PluginAppLink? =
        writeWithName(key = pluginName, name = url, newValue = source)

    // The app data's state as the fallback asks for it: configured when the AppData's link descriptions describe one
    // of the dashboard links (a key of [handlers]), so that a missing fragment is then a configuration error.
    private class AppDataFlags(val isConfigured: Boolean)

    /**
     * Recomputed on each access, so it reflects the registry at the time it is read.
     */
    private val PluginServiceProvider.appDataFlags: AppDataFlags
        get() = AppDataFlags(handlers.any { handler -> handler.key?.let { linkRegistry[it] } != null })

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions, overrideStackType = null)
}
