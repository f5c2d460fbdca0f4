/*
 * Downloads the file at a URI and shows it inside the app: a supported image opens in the gallery
 * and a PDF opens in a preview fragment. The steps run in a fixed order, creating a timestamped
 * directory, then a temp file inside it, then downloading into that file. Each failure ends the
 * call early without throwing, and in debug builds every stage is logged.
 */
package unnamed

import android.net.Uri
import androidx.core.os.bundleOf
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.pdfviewer.CraftsmenPdfPreviewFragment
import de.talrato.profis.partner.pluginapi.gallery.data.Image
import java.util.UUID

/**
 * title matters only on the PDF path, where a null value leaves the fragment's own title
 * unchanged.
 */
internal suspend fun ShowRemoteFileUseCase.showRemoteFile(uri: Uri, title: String?) {

    if (BuildFlags.DEBUG) {
        Log2.logInfo("[craftsmen][ShowRemoteFileUseCase] starting...")
    }

    // create working directory for this operation
    val directory = CraftsmenFileStore.createTimestampedDirectory()

    // A failure here is only logged, in debug builds, and the function then returns quietly, so
    // the caller sees no error.
    if (directory.isFailure) {
        val error = directory.exceptionOrNull()
        if (BuildFlags.DEBUG) {
            Log2.logWarningWithThrowable(
                "[craftsmen][ShowRemoteFileUseCase] cannot create directory",
                error
            )
        }
        return
    }
    // getOrThrow cannot throw at this point, since the failure case has already returned.
    val myCraftsmenDirectory = directory.getOrThrow()
    if (BuildFlags.DEBUG) {
        logFilePath(
            "[craftsmen]",
            "[ShowRemoteFileUseCase] create working directory done, it is: $myCraftsmenDirectory"
        )
    }

    // use working directory to create temporary file where file content will be saved
    val tempMyDownload = CraftsmenFileStore.createTempFile(
        "example_partner_craftsmen",
        ".tmp",
        myCraftsmenDirectory
    )

    // A null temp file stops the call before any network work starts.
    if (tempMyDownload == null) {
        if (BuildFlags.DEBUG) {
            Log2.logWarning("[craftsmen][ShowRemoteFileUseCase] cannot create tmp file")
        }
        return
    }

    if (BuildFlags.DEBUG) {
        logFilePath("[craftsmen]", "[ShowRemoteFileUseCase] create temp file done, it is: $tempMyDownload")
    }

    // now we can use this information for downloading of the file
    when (val result = fileDownloader.downloadToFile(
        sourceUrl = uri.toString(),
        destinationFile = tempMyDownload
    )) {
        is FileResult.ErrorResult -> {
            // Download errors come back as a FileResult value, not as a thrown exception, and are
            // logged before the call ends.
            val error = result.exception
            if (BuildFlags.DEBUG) {
                Log2.logInfoWithThrowable(
                    "[craftsmen][ShowRemoteFileUseCase] download of file failed",
                    error
                )
            }
            return
        }
        is FileResult.SuccessResult -> {
            // download is done, use the uri of the downloaded file
            val downloadedUri = Uri.fromFile(result.file)
            // The shown URI is built from result.file, the file the downloader reports, and not
            // from the temp file passed in.
            if (BuildFlags.DEBUG) {
                Log2.logInfo("[craftsmen][ShowRemoteFileUseCase] download file done")
            }

            // image type, so show it in gallery
            when {
                // This check comes before the PDF check, so a URI that matches both opens in the
                // gallery; a type that matches neither is downloaded but never shown.
                UriFileUtils.isSupportedFileType(downloadedUri) -> {
                    if (BuildFlags.DEBUG) {
                        logFilePath("[craftsmen]", "[ShowRemoteFileUseCase] show image downloaded on uri: $downloadedUri")
                    }
                    // A new random UUID gives each opened image its own id.
                    invokeOpenGalleryWithData(
                        Image(
                            id = UUID.randomUUID().toString(),
                            uri = downloadedUri.toString()
                        )
                    )
                }
                UriFileUtils.isPdfUri(downloadedUri) -> {
                    if (BuildFlags.DEBUG) {
                        logFilePath("[craftsmen]", "[ShowRemoteFileUseCase] show PDF downloaded on uri: $downloadedUri")
                    }

                    // The PDF URI is passed under the EXTRA_PDF_URI argument key.
                    val fragment = CraftsmenPdfPreviewFragment().apply {
                        arguments = bundleOf("EXTRA_PDF_URI" to downloadedUri)
                        title?.let { this.title = it }
                    }
                    // Navigation uses the NavController of the plugin's host.
                    NavigationHost.navigate(
                        CraftsmenPlugin.getHostNavController().navController,
                        fragment
                    )
                }
            }
        }
    }

    // Logged after every success-branch outcome, including a file type that is not handled.
    if (BuildFlags.DEBUG) {
        Log2.logInfo("[craftsmen][ShowRemoteFileUseCase] ...completed")
    }
}
