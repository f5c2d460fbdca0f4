package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The craftsmen plugin's configuration API for the repository's settings fetches (CraftsmenFetcher), built
 * as EnvironmentManager builds its native API: a new one on every call, on the plugin configuration URL.
 */
internal fun CraftsmenRepository2.createNativeApi(): EnvironmentConfigApi =
    CraftsmenPlugin.dependencies.serviceFactory.create(
        EnvironmentConfigApi::class.java,
        PluginConfigurationUrl.base,
    )
