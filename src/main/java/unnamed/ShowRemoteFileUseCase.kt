package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.gallery.data.Image
import java.io.File

/**
 * Shows a remote file of the craftsmen plugin (showRemoteFile): downloads it through [fileDownloader], the
 * authenticated download service (as FileDownloadUseCase downloads), and opens an image in the media gallery.
 */
class ShowRemoteFileUseCase(internal val fileDownloader: ApiServiceFactory = ApiServiceFactory()) {
    /** Opens the media gallery on [image] alone (as openGallery does). */
    internal suspend fun invokeOpenGalleryWithData(image: Image) = openGallery(image)
}

/** Downloads [sourceUrl] into [destinationFile] (DownloadToFile). */
internal suspend fun ApiServiceFactory.downloadToFile(sourceUrl: String, destinationFile: File): FileResult =
    DownloadToFile(this, sourceUrl, destinationFile)()

/** A failed download's exception. */
internal val FileResult.ErrorResult.exception: Exception
    get() = throwable

/** A debug log line of the file use case: [message] under [tag]. */
internal fun logFilePath(tag: String, message: String) = Log2.logInfoTagged(tag, message)

/** The craftsmen plugin's fragment host: the core's fragment transactions the plugin shows screens with. */
class CraftsmenHostNavController internal constructor(val navController: FragmentTransactionHelper)

fun CraftsmenPlugin.Companion.getHostNavController(): CraftsmenHostNavController =
    CraftsmenHostNavController(pluginSettings.transactionSupportService)

/** Shows [fragment] on [host] with the default options and stack. */
fun FragmentTransactionHelper.Companion.navigate(host: FragmentTransactionHelper, fragment: androidx.fragment.app.Fragment) =
    host.showFragment(fragment)
