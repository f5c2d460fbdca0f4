/*
 * Shows the PDF attachments among the given media slides as a wrapping row of loading views. Each
 * PDF is turned into an AttachmentSession built from its mime type, URL and file name, then handed
 * to AttachmentLoading along with a blur flag. All items in one row read and toggle the same
 * remembered flag. Nothing is composed when no slide is a PDF.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AttachmentSession as Session

@Composable
internal fun AttachmentFlowRow(attachments: List<MediaSlide>) {
    // Only slides whose mime type equals the PDF tag are kept, so every other file type is dropped
    // here.
    val pdfAttachments = attachments.filter {
        it.mimeType == FileType.PDF.mimeTypeTag
    }

    if (pdfAttachments.isNotEmpty()) {
        FlowRow {
            // This state is remembered once per FlowRow and not per item, so toggling blur on any
            // PDF changes it for all of them. It starts out blurred.
            val isSelected = remember { mutableStateOf(true) }

            pdfAttachments.forEachIndexed { index, attachment ->
                val padding = Modifier.run {
                    // The first item gets end padding only, and later items get 5dp on both sides,
                    // so there is no leading gap before the first PDF.
                    if (index == 0) padding(end = 5.dp)
                    else padding(horizontal = 5.dp)
                }

                Box(
                    modifier = padding,
                    contentAlignment = Alignment.TopStart
                ) {
                    // requireNotNull throws IllegalArgumentException if a slide's mime type is
                    // null. A missing URL or file name becomes an empty string.
                    val session = Session(
                        mimeType = requireNotNull(attachment.mimeType),
                        messageBody = attachment.url.orEmpty(),
                        sid = attachment.filename.orEmpty()
                    )

                    AttachmentLoading(
                        session = session,
                        isBlurred = isSelected.value,
                        onBlurToggle = remember { attachmentToggle(isSelected) }
                    )
                }
            }
        }
    }
}
