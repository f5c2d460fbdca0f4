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
        // The index must be in range of files.value at this composition; a list that shrank in
        // between would throw here.
        val file = files.files.value[index]

        val isPdf = file.mimeType == MimeType.PDF
        when {
            isPdf -> {
                PdfAttachmentRow(
                    file,
                    remember(files, file) { DownloadUrlHandler(files, file) },
                )
            }
            else -> {
                AttachmentCard(
                    file,
                    remember(index, files, context) {
                        MediaGalleryLauncher2(
                            files = files,
                            index = index,
                            context = context,
                        )
                    },
                )
            }
        }
    }
}
