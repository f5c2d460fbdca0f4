package unnamed

import android.net.Uri
import de.talrato.profis.nativemessenger.MessengerEvent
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
    fragment.viewModel.handleEvent(MessengerEvent.PdfClickEvent(url))

    fragment.viewModel.cancelPendingJob()
}
