/*
 * Suspend action that opens a requested document according to its mime type. Supported types open
 * in the media gallery activity, PDFs are downloaded through the view model's current document
 * pipeline from the parsed URL, and any other type is only logged, and only when logging is
 * enabled.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

class OpenDocumentLambda(
    val request: DocumentRequest,
    val viewModel: DocumentViewModel
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val mimeType = request.mimeType

        if (mimeType in MimeType.SUPPORTED_TYPES) {
            if (request.mimeType in MimeType.SUPPORTED_TYPES) {
                // When no activity is found, the builder is never created and nothing starts.
                findActivity()?.let {
                    MediaGalleryActivity.Builder.create(it, OpenGalleryLambda(request, 0))
                }?.start()
            }
        } else if (request.mimeType == MimeType.PDF) {
            viewModel.documentPipeline.value.downloadFile(Uri.parse(request.url), request.fileName)
        } else {
            val message = "[DocumentsViewModel][openDocument] try to open not supported mime type: $request"
            if (LogConfig.enabled) {
                AppLogger.debug("[craftsmen]", message)
            }
        }
    }
}
