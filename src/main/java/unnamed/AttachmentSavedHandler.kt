package unnamed

import android.net.Uri
import de.talrato.profis.nativemessenger.MessengerEvent
import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import java.io.File
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Dismisses the dialog, sends the saved PDF as a file URI, then cancels the pending job.
 */
private fun onPdfReceived(
    dialog: DownloadDialogFragment,
    fragment: NativeMessengerFragment,
): (File) -> Unit = { pdfFile ->
    dialog.dismiss()
    val url = Uri.fromFile(pdfFile).toString()
    fragment.viewModel.handleEvent(NativeEvent.PdfClickEvent(url))

    fragment.viewModel.cancelPendingJob()
}

/**
 * The finish callback of a PDF download (ResultHandler's onFinish): hands the saved file to
 * [onPdfReceived] for [dialog] and [fragment].
 */
internal class AttachmentSavedHandler(
    dialog: DownloadDialogFragment,
    fragment: NativeMessengerFragment,
) : (File) -> Unit {
    private val onSaved = onPdfReceived(dialog, fragment)

    override fun invoke(file: File) = onSaved(file)
}
