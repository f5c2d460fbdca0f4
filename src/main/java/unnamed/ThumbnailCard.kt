/*
 * Draws a full-width centred column with a thumbnail surface of thumbnailSize and, when a title is
 * given, a label below it. Both share the enabled flag and click handler, so tapping either one
 * triggers onClick. Colours come from ColorKeys.title: the surface uses its container colour and
 * the text uses its content colour.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ThumbnailCard(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    title: String?,
    thumbnailSize: Dp,
    thumbnailContent: @Composable () -> Unit
) {
    val colors = ColorKeys.title.current

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both elevations are zero, so the surface has no tonal overlay or shadow. Because
        // clickable is applied after size, the click area matches the thumbnail.
        PaddedSurface(
            elevation = 0.dp,
            shadowElevation = 0.dp,
            backgroundColor = colors.containerColor,
            modifier = Modifier
                .size(thumbnailSize)
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                ),
            content = thumbnailContent
        )

        // A null title leaves only the thumbnail, while an empty string still adds a padded,
        // clickable Text.
        if (title != null) {
            // With softWrap off, the title stays on one line unless it contains a line break.
            // maxLines then caps it at two lines and ellipsizes any overflow.
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clickable(
                        enabled = enabled,
                        onClick = onClick
                    ),
                color = colors.contentColor,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                style = LocalTypography.current.labelSmall
            )
        }
    }
}

/** The thumbnail's surface: a Material surface in [backgroundColor] with the given elevations. */
@Composable
private fun PaddedSurface(
    elevation: Dp,
    shadowElevation: Dp,
    backgroundColor: androidx.compose.ui.graphics.Color,
    modifier: Modifier,
    content: @Composable () -> Unit
) = androidx.compose.material3.Surface(
    modifier = modifier,
    color = backgroundColor,
    tonalElevation = elevation,
    shadowElevation = shadowElevation,
    content = content
)
