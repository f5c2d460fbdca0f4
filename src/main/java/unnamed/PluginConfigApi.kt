package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The portal's remote configuration files, under the same path layout as the other plugins'
 * configuration APIs (PluginConfigApi2..4): plugin and version each fill one path segment.
 */
interface PluginConfigApi {

    @GET("/sp/plugin-configuration/{plugin}/android/{version}/env.production.json")
    suspend fun fetchProductionEnv(
        @Path("plugin") plugin: String,
        @Path("version") version: String,
    ): EnvironmentJson

    @GET("/sp/plugin-configuration/{plugin}/android/{version}/env.test.json")
    suspend fun fetchTestEnv(
        @Path("plugin") plugin: String,
        @Path("version") version: String,
    ): TestEnvironmentResponse

    @GET("/sp/plugin-configuration/{plugin}/android/{version}/{settings_file}")
    suspend fun fetchPluginSettings(
        @Path("plugin") namespace: String,
        @Path("version") key: String,
        @Path("settings_file") path: String,
    ): EnvironmentSettingsResponse
}
