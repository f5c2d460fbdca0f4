/*
 * Calls FileDownloader.cleanUp with a 14-day maximum age on this plugin's download folder inside
 * the app's files directory, running it on the IO dispatcher.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NativeMessengerFragment.cleanUpDownloads() {
    // When the fragment has no context, nothing is cleaned.
    context?.filesDir?.let { rootFolder ->
        val path =
            "nativemessenger/${viewModel.configuration.pluginIdentifier}/download/"
        val maxAge = Duration.ofDays(14)

        withContext(Dispatchers.IO) {
            FileDownloader.cleanUp(
                rootFolder = rootFolder,
                folderPath = path,
                maxAge = maxAge
            )
        }
    }
}
