/*
 * Declares Retrofit endpoints that load a plugin's remote configuration files from one versioned
 * Android directory per plugin. Two endpoints fetch fixed production and test environment files,
 * and one fetches a settings file named by the caller. Each is a suspend call that returns the
 * response body converted to its model and throws on a non-2xx response.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.SettingsRemote
import retrofit2.http.GET
import retrofit2.http.Path

internal interface PluginConfigApi2 {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, so any path in the
     * base URL is dropped.
     */
    @GET("/sp/plugin-configuration/{plugin}/android/{version}/env.production.json")
    suspend fun fetchProductionEnvironment(
        @Path("plugin") plugin: String,
        @Path("version") version: Int,
    ): ProductionEnvironmentRemote

    @GET("/sp/plugin-configuration/{plugin}/android/{version}/{settings_file}")
    suspend fun fetchSettings(
        @Path("plugin") plugin: String,
        @Path("version") version: Int,
        @Path("settings_file") settingsFile: String,
    ): SettingsRemote

    @GET("/sp/plugin-configuration/{plugin}/android/{version}/env.test.json")
    suspend fun fetchTestEnvironment(
        @Path("plugin") plugin: String,
        @Path("version") version: Int,
    ): TestEnvironmentRemote
}
