/*
 * Turns a list of attachment validation errors into one user-facing message and shows it through
 * the messenger view model.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttachmentCallback(
    private val viewModel: MessengerViewModel,
    private val context: Context
) : (List<Exception?>) -> Unit {
    override fun invoke(invalidFiles: List<Exception?>) {
        // An unsupported type takes priority over a too-big file; with neither, or with an empty
        // list, the generic invalid-file text is used. The too-big text is filled with the first
        // FileTooBigException's maxSize, or 0f.
        val resolvedMessage: String = when {
            invalidFiles.filterIsInstance<UnsupportedMimeTypeException>()
                .isNotEmpty() -> context.getString(de.talrato.partner.library.R.string.pds_attachment_invalid_file)

            invalidFiles.filterIsInstance<FileTooBigException>()
                .isNotEmpty() -> context.getString(
                de.talrato.partner.library.R.string.pds_attachment_file_too_big,
                invalidFiles.filterIsInstance<FileTooBigException>().firstOrNull()?.maxSize ?: 0f
            )

            else -> context.getString(
                de.talrato.partner.library.R.string.pds_attachment_invalid_file
            )
        }

        // Launched on Dispatchers.Main so showMessage runs on the main thread whichever thread
        // invoke is called from.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.showMessage(resolvedMessage)
        }
    }
}
