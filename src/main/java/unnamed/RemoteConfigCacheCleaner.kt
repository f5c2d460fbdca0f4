/*
 * Deletes everything under the plugin's remoteConfig folder in the app files directory, keeping
 * the folder itself. A missing or unwritable files directory is logged instead, and any Exception
 * thrown is caught and logged, so clean does not throw Exceptions.
 */
package unnamed

import java.io.File

internal class RemoteConfigCacheCleaner(private val pspSettingsProvider: PortalSettingsProvider) {

    fun clean() {
        val pluginName = pspSettingsProvider.pluginName

        try {
            val filesDir = ApplicationHolder.context?.filesDir

            if (filesDir != null && filesDir.canWrite()) {
                // listFiles returns null when the folder does not exist, so nothing is deleted
                // then; each entry's deleteRecursively result is ignored.
                File(filesDir, pluginName).resolve(REMOTE_CONFIG_DIR).listFiles()?.forEach {
                    it.deleteRecursively()
                }
            } else {
                val tag = RemoteConfigStorage::class.java.simpleName.apply {
                    substring(0, length.coerceAtMost(23))
                }
                Logger.log(
                    tag,
                    "[$pluginName] Unable to get a working cache directory | $filesDir"
                )
            }
        } catch (e: Exception) {
            val tag = RemoteConfigStorage::class.java.simpleName.apply {
                substring(0, length.coerceAtMost(23))
            }
            Logger.logErrorWithThrowable("[$tag][$pluginName] Unable to cleanup old cached remote config", e)
        }
    }

    companion object {
        private const val REMOTE_CONFIG_DIR = "remoteConfig"
    }
}
