/*
 * Draws an enquiry's attachments as a 96dp-high vertical list, handing each entry to
 * FilesItemRenderer, which picks either a PDF row or an image thumbnail card. The thumbnail card
 * shows a faded gradient square while loading and an error-colored square on failure. The PDF row
 * shows a tinted icon and the file name without its extension. It hands its click flag to the
 * handler and shows ContentSection while that flag is set.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun EnquiryDetailsFiles(enquiryDetailsFilesState: PdfFilesState) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier.height(96.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The item count is the size of files.value when the list is composed; a new
        // FilesItemRenderer is built for each item and called at once with the item scope and
        // index.
        items(enquiryDetailsFilesState.files.value.size) { index ->
            FilesItemRenderer(enquiryDetailsFilesState, context)(this, index)
        }
    }
}

/** The enquiry details screen's parts, as the details content (ScreenComposables) calls them. */
object EnquiryDetailsUi {
    /** The enquiry's files row: [EnquiryDetailsFiles]. */
    @Composable
    fun EnquiryDetailsFilesList(enquiryDetailsFilesState: PdfFilesState) = EnquiryDetailsFiles(enquiryDetailsFilesState)
}

@Composable
fun AttachmentCard(file: EnquiryFile, onClick: () -> Unit) {
    // Modifier order matters: clip comes before background, so the surface color is drawn inside
    // the large rounded shape. The height limits the card to 96dp.
    AuthenticatedImage(
        url = file.thumbnailUrl,
        contentDescription = file.fileName,
        modifier = Modifier
            .throttleClickable(onClick)
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surface)
            .height(96.dp),
        loadingContent = {
            val backgroundBrush = Brush.linearGradient(
                colors = listOf(
                    MaterialTheme.colorScheme.loadingPlaceholderBackground,
                    MaterialTheme.colorScheme.loadingPlaceholderBackgroundHighlighted
                )
            )
            Spacer(modifier = Modifier
                .aspectRatio(1f)
                .background(
                    brush = backgroundBrush,
                    shape = MaterialTheme.shapes.medium
                )
                .graphicsLayer { alpha = 0.99f }
                .drawWithContent {
                    // Draws the gradient square first, so the mask drawn next has content to cut.
                    drawContent()
                    // With DstIn, only the parts the mask covers with opaque color stay visible.
                    // The mask is clear at the top-left corner and fully black at half the shorter
                    // side, so the placeholder fades in away from that corner. The 0.99 alpha
                    // layer above gives this blend its own offscreen buffer.
                    drawRect(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                Color.Transparent, Color.Black
                            ), center = Offset(0f, 0f), radius = (size.minDimension / 2f)
                        ), blendMode = BlendMode.DstIn
                    )
                })
        },
        errorContent = {
            Spacer(
                modifier = Modifier
                    .aspectRatio(1f)
                    .background(
                        shape = MaterialTheme.shapes.medium,
                        color = MaterialTheme.colorScheme.error
                    )
            )
        },
        contentScale =
            ContentScale.Fit
    )
}

/**
 * Shows a PDF attachment as a tile with its icon and name. The remembered isClicked flag is passed
 * to onClick, which may set it. The throttled click goes to modifyIf with the condition that the
 * flag is false.
 */
@Composable
fun PdfAttachmentRow(pdfAttachment: EnquiryFile, onClick: (MutableState2<Boolean>) -> Unit) {
    // Kept across recompositions; it starts as false each time the row enters the composition.
    val isClicked = remember { mutableStateOf(false) }
    var boxModifier = Modifier
        .height(96.dp)
        .clip(MaterialTheme.shapes.large)
        .background(
            MaterialTheme.colorScheme.surface
        ).modifyIf(!isClicked.value, { throttleClickable(onClick = {
            onClick(isClicked)
        }) })
    Box(
        modifier = boxModifier, contentAlignment
        = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(), verticalArrangement =
                Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val primaryColor = MaterialTheme.colorScheme.primary
            // The theme's primary color tints the PDF drawable.
            Image(
                painter = painterResource(R.drawable.ic_pdf),
                contentDescription = pdfAttachment.fileName,
                modifier = Modifier.height(50.dp),
                colorFilter = ColorFilter.tint(primaryColor)
            )

            val fileName = pdfAttachment.fileName
            // A lowercase four-character ".pdf" suffix is cut off, so "plan.pdf" shows as "plan".
            // "PLAN.PDF" and names without the suffix stay unchanged.
            val fileNameToPresent = if (fileName.endsWith(".pdf")) {
                // If removeRange throws, the full name is shown instead.
                runCatching {
                    fileName.removeRange(fileName.length - 4, fileName.length)
                }.getOrDefault(fileName)
            } else {
                fileName
            }

            // Long names are cut to one line ending in an ellipsis.
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .padding(top = 8.dp),
                text = fileNameToPresent,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Drawn inside the Box after the Column, so it sits centered on top of the icon and name.
        if (isClicked.value) {
            ContentSection()
        }
    }
}

/** [AuthenticatedImage] with its loading / error slots under the names [AttachmentCard] passes them by. */
@Composable
private fun AuthenticatedImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier,
    loadingContent: @Composable coil3.compose.SubcomposeAsyncImageScope.(coil3.compose.AsyncImagePainter.State.Loading) -> Unit,
    errorContent: @Composable coil3.compose.SubcomposeAsyncImageScope.(coil3.compose.AsyncImagePainter.State.Error) -> Unit,
    contentScale: ContentScale,
) = AuthenticatedImage(
    url = url,
    contentDescription = contentDescription,
    modifier = modifier,
    loading = loadingContent,
    error = errorContent,
    contentScale = contentScale,
)

/** The attachment thumbnail's loading shimmer: from the surface variant to the surface. */
private val androidx.compose.material3.ColorScheme.loadingPlaceholderBackground: Color get() = surfaceVariant
private val androidx.compose.material3.ColorScheme.loadingPlaceholderBackgroundHighlighted: Color get() = surface
