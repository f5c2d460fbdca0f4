/*
 * Declares remote calls for per-plugin Android configuration. Each request path is built from a
 * plugin name and an integer version.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.model.environment.TestEnvironmentRemote

interface PluginConfigApi4 {

    /**
     * The {plugin} and {version} placeholders are paired with the parameters annotated with the
     * same names. The JSON body is returned as ProductionEnvironmentRemote.
     */
    @HttpGet("/sp/plugin-configuration/{plugin}/android/{version}/env.production.json")
    suspend fun getProductionEnvironment(
        @PathParam("plugin") plugin: String,
        @PathParam("version") version: Int
    ): ProductionEnvironmentRemote

    @HttpGet("/sp/plugin-configuration/{plugin}/android/{version}/env.test.json")
    suspend fun getTestEnvironment(
        @PathParam("plugin") plugin: String,
        @PathParam("version") version: Int
    ): TestEnvironmentRemote

    /**
     * The caller names the last path segment. The response comes back as a raw ResponsePayload
     * rather than a typed model.
     */
    @HttpGet("/sp/plugin-configuration/{plugin}/android/{version}/{settings_file}")
    suspend fun getSettingsFile(
        @PathParam("plugin") plugin: String,
        @PathParam("version") version: Int,
        @PathParam("settings_file") settingsFile: String
    ): ResponsePayload
}

/** [PluginConfigApi4.getSettingsFile] under the name SendMoverCommand fetches a mover file by. */
suspend fun PluginConfigApi4.call(plugin: String, version: Int, settingsFile: String): ResponsePayload =
    getSettingsFile(plugin, version, settingsFile)
