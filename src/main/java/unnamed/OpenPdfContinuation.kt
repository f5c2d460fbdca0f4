package unnamed

import android.content.ActivityNotFoundException
import android.net.Uri
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Handles a download result for opening a pdf file.
 * If the file is still downloading, logs the download progress
 * If the file has been downloaded, opens a [C24PdfActivity] with the file uri
 * If the download or the pdf file creation has failed, shows a text message
 */
class OpenPdfContinuation(
    private val onFinished: ResetBooleanStateAction,
    private val url: String
) : suspend (DownloadResult) -> Unit {

    override suspend fun invoke(downloadResult: DownloadResult) {
        // This runs first for every result except progress updates.
        if (downloadResult !is DownloadResult.Progress) onFinished()
        when {
            // A successful download whose file is not a pdf uri matches no branch and is dropped
            // without a message.
            downloadResult is DownloadResult.Success && UriFileUtils.isPdfUri(Uri.fromFile(downloadResult.file)) -> {
                val activity = NgActivityHelper.findNgActivity()
                // With no activity found, nothing opens and no message is shown.
                if (activity != null) {
                    val uri = Uri.fromFile(downloadResult.file)
                    logDebug("openDocumentFromUrl file success $uri")
                    C24PdfActivity.openPdf(uri, activity)
                    // This is applied right after the launch so that transition uses these
                    // animations.
                    activity.overridePendingTransition(
                        R.anim.slide_in,
                        R.anim.slide_out,
                    )
                }
            }

            downloadResult is DownloadResult.Progress -> {
                logDebug("openDocumentFromUrl ${downloadResult.progress} $url")
            }

            downloadResult is DownloadResult.Error -> {
                // Each cause type picks its own log text. Only ActivityNotFoundException is logged
                // as a warning.
                if (downloadResult.cause is IOException) {
                    logInfoWithThrowable(
                        "onOpenDocumentFromUrlError creating pdf file failed",
                        downloadResult.cause
                    )
                } else if (downloadResult.cause is CancellationException) {
                    logInfoWithThrowable(
                        "onOpenDocumentFromUrlError downloading file failed:",
                        downloadResult.cause
                    )
                } else if (downloadResult.cause is ActivityNotFoundException) {
                    logWarningWithThrowable(
                        "onOpenDocumentFromUrlError could not open C24PDFActivity",
                        downloadResult.cause
                    )
                } else {
                    logInfoWithThrowable(
                        "onOpenDocumentFromUrlError opening document from url failed",
                        downloadResult.cause
                    )
                }

                // Every error shows the same retry message, whatever the cause.
                CorePluginMessages.showText("Die Datei konnte nicht geladen werden. Bitte versuchen Sie es erneut.")
            }


        }
    }
}
