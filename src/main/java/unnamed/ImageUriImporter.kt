package unnamed

import android.net.Uri

/**
 * Copies a picked file from its source uri into the app's space (the events upload worker's
 * prepare step), through [FileImporter]: only the allowed types are taken, images are compressed.
 */
class ImageUriImporter(private val fileImporter: FileImporter) {
    suspend fun importUri(inputUri: Uri, directory: String, allowedMimeTypes: List<FileType>): Uri =
        fileImporter.importFile(inputUri, directory, allowedMimeTypes)
}
