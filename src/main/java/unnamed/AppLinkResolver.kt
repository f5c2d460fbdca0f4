/*
 * Resolves a URI to the first configured link description whose rule matcher accepts it. Each
 * matcher is built on first use and cached under the config's hash code. The companion passes
 * plugin link lookups to a file store.
 */
package unnamed

import java.net.URI
import de.talrato.profis.partner.core.services.CoreServicesProvider

class AppLinkResolver(appDataService: AppDataManager) : RequestFactory2 {

    val matcherCache = mutableMapOf<Int, SerializableFilter<URI>>()
    val appDataService = appDataService

    override fun create(uri: URI, appLinkContext: AppLinkContext): LinkDescription? {
        return appDataService.appDataConfiguration.linkDescriptions.firstOrNull { config ->
            val matcher = matcherCache.getOrPut(config.hashCode()) {
                // This is reached only on a cache miss, and it throws when no application is held.
                // The remote-config flag is read only then, so a cached matcher keeps the flag it
                // was built with.
                val application = ApplicationHolder.application ?: throw IllegalArgumentException("Required value was null.")
                UriRuleMatcher.UriRuleMatcherFactory.create(config, !(application as CoreServicesProvider).coreServices().remoteConfigService.isEnabled)
            }
            matcher.accept(uri)
        }
    }

    companion object {
        /** The plugin app link of [url] as the plugin [pluginId] resolves it (as [FileStore.writeWithName]); null when none. */
        fun resolve(store: FileStore, pluginId: String, url: String): PluginAppLink? =
            store.writeWithName(pluginId, url, LinkSource.INTERNAL_PLUGIN)
    }
}
