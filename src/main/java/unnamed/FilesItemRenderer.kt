/*
 * Renders one attachment of a PdfFilesState in a lazy list. Files with the PDF MIME type get a
 * PdfAttachmentRow with a DownloadUrlHandler; all others get an AttachmentCard whose click runs
 * MediaGalleryLauncher2 at that index.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class FilesItemRenderer(
    private val files: PdfFilesState,
    private val context: Context,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must lie within files.value; EnquiryDetailsFiles passes only indices below its
        // size.
        val file = files.files.value[index]

        val isPdf = file.mimeType == MimeType.PDF
        when {
            isPdf -> {
                // The handler is kept across recompositions and rebuilt only when the state or the
                // file changes.
                PdfAttachmentRow(
                    file,
                    remember(files, file) { DownloadUrlHandler(files, file) },
                )
            }
            else -> {
                // The launcher and its click lambda are rebuilt only when the index, state or
                // context changes.
                AttachmentCard(
                    file,
                    remember(index, files, context) {
                        // MediaGalleryLauncher2 is a Java Function0 (raw): positional arguments, and its
                        // result (Unit) dropped for the card's () -> Unit.
                        val launcher = MediaGalleryLauncher2(
                            files,
                            index,
                            context,
                        )
                        val onClick: () -> Unit = { launcher.invoke() }
                        onClick
                    },
                )
            }
        }
    }
}
