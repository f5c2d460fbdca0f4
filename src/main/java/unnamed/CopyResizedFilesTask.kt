package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import java.util.concurrent.CancellationException

/**
 * Splits the uris into photos, other supported documents and unknown types; callback receives
 * progress fractions and always ends at 1.0.
 */
class CopyResizedFilesTask(
    private val uris: List<Uri>,
    private val context: Context,
    private val callback: ((Float) -> Unit)
) {

    /**
     * Resizes and copies photos and copies other supported document types. If a document has an
     * unsupported format it will be handed back unchanged.
     */
    suspend fun copyAndResizedSupportedFiles(): List<Uri> {
        if (DebugFlags.isEnabled()) logInfo("[copyAndResizedSupportedFiles] called with $uris")

        // photos can be copied and resized
        val photos = PhotoScaler.filterByFileType(uris, FileExtension.compressibleTypes)

        // other supported file types can only be copied
        val supportedFiles = PhotoScaler.filterByFileType(uris, FileExtension.directCopyTypes)

        // other files can not be handled and are given back without any modification
        val unknownFileType = uris.filter { it !in photos && it !in supportedFiles }

        // the copies are made, but the original uris are returned
        if (supportedFiles.isNotEmpty()) {
            if (DebugFlags.isEnabled()) logInfo("[copyAndResizedSupportedFiles] copy supported documents")
            supportedFiles.mapNotNull { it.toFileUri() }
        }

        if (unknownFileType.isNotEmpty()) {
            if (DebugFlags.isEnabled()) logInfo("[copyAndResizedSupportedFiles] copy unsupported files")
            unknownFileType.mapNotNull { it.toFileUri() }
        }

        // Only photos are scaled, and their scaled uris take their place in the result; with no
        // photos the scaler is never called.
        val filesResized = if (photos.isNotEmpty()) {
            if (DebugFlags.isEnabled()) logInfo("[copyAndResizedSupportedFiles] resizing & copy images")
            PhotoScaler.scalePhotos(context, photos, callback, 100)
        } else {
            emptyList()
        }

        // Sent after scaling so progress reaches 1.0 even when there were no photos.
        callback(1.0f)

        if (unknownFileType.isNotEmpty()) {
            if (DebugFlags.isEnabled()) logInfo("[copyAndResizedSupportedFiles] detected unsupported files")
        }

        // Result order is scaled photos, then supported documents, then unknown types, so it need
        // not match the input order.
        return filesResized + supportedFiles + unknownFileType
    }

    /**
     * Returns null when no local file results or copying throws; cancellation is rethrown so the
     * coroutine still stops.
     */
    private fun Uri.toFileUri(): Uri? {
        return try {
            val localFile = UriFileUtils.toLocalFile(this)
            localFile?.toUri()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }
}
