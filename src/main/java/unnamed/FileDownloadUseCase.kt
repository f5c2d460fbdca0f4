package unnamed

import android.net.Uri
import de.talrato.profis.partner.pluginapi.pdf.C24PdfActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The file opener of the view models' download actions (CertificateViewModel.openUri, DownloadPdf,
 * OpenUriCoroutine, clearCache): the file behind the link is downloaded through the authenticated
 * download service into the app's cache under [downloadFile]'s file name and opened as a PDF; a
 * failed download shows the general error.
 */
class FileDownloadUseCase {
    suspend fun downloadFile(uri: Uri, fileName: String?) {
        val context = ApplicationHolder.get() ?: return
        val target = File(context.cacheDir, fileName ?: uri.lastPathSegment ?: "document.pdf")
        when (val result = withContext(Dispatchers.IO) { DownloadToFile(ApiServiceFactory(), uri.toString(), target)() }) {
            is FileResult.SuccessResult -> C24PdfActivity.openPdf(Uri.fromFile(result.file), context)
            is FileResult.ErrorResult -> CorePluginMessages.showText(getStringRes(R.string.core_plugin_error_general))
        }
    }
}
