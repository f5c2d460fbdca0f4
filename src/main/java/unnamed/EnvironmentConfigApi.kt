package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.SettingsRemote
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The craftsmen plugin's remote configuration files (EnvironmentManager's native API), under the
 * same path layout as the other plugins' configuration APIs (PluginConfigApi2), for plugin
 * "craftsmen", version 1.
 */
internal interface EnvironmentConfigApi {
    @GET("/sp/plugin-configuration/craftsmen/android/1/env.production.json")
    suspend fun fetchProductionEnv(): ProductionEnvironmentRemote

    @GET("/sp/plugin-configuration/craftsmen/android/1/env.test.json")
    suspend fun fetchTestEnvs(): TestEnvironmentRemote

    /** The test environments of any app and flavor, under the same path layout. */
    @GET("/sp/plugin-configuration/{plugin}/android/{version}/env.test.json")
    suspend fun getTestEnvironment(
        @Path("plugin") appId: String,
        @Path("version") flavorIndex: Int,
    ): TestEnvironmentRemote

    @GET("/sp/plugin-configuration/craftsmen/android/1/{settings_file}")
    suspend fun fetchSettings(@Path("settings_file") settingsName: String): SettingsRemote

    /** A settings file of any plugin and version, under the same path layout (CraftsmenFetcher). */
    @GET("/sp/plugin-configuration/{plugin}/android/{version}/{settings_file}")
    suspend fun getSettings(
        @Path("plugin") plugin: String,
        @Path("version") version: Int,
        @Path("settings_file") settingsName: String,
    ): SettingsRemote
}
