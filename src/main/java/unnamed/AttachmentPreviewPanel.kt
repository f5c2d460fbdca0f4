/*
 * Shows the image and PDF attachments as a row of previews that fades in and expands over 300 ms
 * each, with the two enter animations combined. Because visible is fixed to true, the enter
 * transition plays only when the panel first enters composition, and there is no exit. The row's
 * items come from LazyRowContent2, which gets both attachment lists, the Android context and the
 * callback that opens a remote PDF.
 */
package unnamed

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object AttachmentPreviewPanel {

    @JvmStatic
    @Composable
    fun show(
        imageAttachments: ReadableState<kotlin.collections.List<QuoteFile>>,
        pdfAttachments: ReadableState<kotlin.collections.List<QuoteFile>>,
        showPdfFromRemote: (
            Uri,
            kotlin.String,
            MutableState2<Boolean>) -> Unit
    ) {
        // Read here so the row content can use the current Android context; it is also one of the
        // remember keys below.
        val context = LocalContext.current

        AnimatedVisibility(
            visible = true,
            enter = AnimationDefaults.appear(
                AnimationSpecs.timed(300)
            )
                .plus(
                    AnimationDefaults.reveal(
                        AnimationSpecs.timed(
                            300
                        )
                    )
                )
        ) {
            ComposeLayouts.AlignedRow(
                horizontalArrangement = SpacingArrangements.spaced(8f),
                contentPadding = androidx.compose.foundation.layout.e.a(16f, 2f),
                modifier = androidx.compose.foundation.layout.f.e(
                    androidx.compose.ui.Modifier,
                    70f
                ),
                scope =
                remember(imageAttachments, pdfAttachments, context, showPdfFromRemote) {
                    LazyRowContent2(
                        imageAttachments = imageAttachments,
                        pdfAttachments = pdfAttachments,
                        context = context,
                        showPdfFromRemote = showPdfFromRemote
                    )
                })
        }
    }
}
