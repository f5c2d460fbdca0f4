/*
 * Declares the suspending calls that load a plugin's Android configuration: a production
 * environment file, a test environment file and a named settings file, each located by plugin name
 * and integer version.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.ProductionEnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.model.environment.TestEnvironmentRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.SettingsRemote
import retrofit2.http.Path

interface PluginConfigApi3 {

    @Endpoint("/sp/plugin-configuration/{plugin}/android/{version}/env.production.json")
    suspend fun fetchProductionEnvironment(
        @Path("plugin") plugin: String,
        @Path("version") version: Int
    ): ProductionEnvironmentRemote

    @Endpoint("/sp/plugin-configuration/{plugin}/android/{version}/env.test.json")
    suspend fun fetchTestEnvironment(
        @Path("plugin") plugin: String,
        @Path("version") version: Int
    ): TestEnvironmentRemote

    /**
     * Unlike the two environment calls, the caller supplies the last path segment, so any settings
     * file name can be requested.
     */
    @Endpoint("/sp/plugin-configuration/{plugin}/android/{version}/{settings_file}")
    suspend fun fetchSettingsFile(
        @Path("plugin") plugin: String,
        @Path("version") version: Int,
        @Path("settings_file") settingsFile: String

    ): SettingsRemote

}

/**
 * [PluginConfigApi3.fetchSettingsFile] under the argument names LessonsFetchLambda passes: the plugin's
 * file name, the version and the settings file.
 */
suspend fun PluginConfigApi3.fetchSettingsFile(filename: String, ver: Int, query: String): SettingsRemote =
    fetchSettingsFile(plugin = filename, version = ver, settingsFile = query)
