/*
 * Shows a quote briefing attachment as a 70 dp image loaded by AuthenticatedImage from its image
 * and job ids. The image scales to fit, uses the shared placeholder and error slots, and is tapped
 * through throttleClickable.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun QuoteBriefingAttachmentCard(
    quoteBriefingAttachment: QuoteFile,
    onClick: () -> Unit
) {
    // Read from the composition local, so the shape follows whatever LocalAppShapes the
    // surrounding tree provides.
    val shapes = LocalAppShapes.current

    AuthenticatedImage(
        imageId = quoteBriefingAttachment.imageId,
        jobId = quoteBriefingAttachment.jobId,
        modifier = Modifier
            .throttleClickable { onClick() }
            .withColorFilter(
                outerShape = shapes.large
            )
            .size(70.dp),
        placeholder = AttachmentImageSlots.placeholder,
        error = AttachmentImageSlots.error,
        contentScale = ContentScale.Fit,
    )
}
