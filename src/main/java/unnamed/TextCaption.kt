/*
 * Draws a caption banner inside a box sized by the caller's modifier. A full-width row in the
 * given color is pinned to the top; its height is the offset in dp, and it holds an 18dp
 * theme-tinted icon followed by start-aligned small text. A 4dp strip in the same color is placed
 * at the bottom with a shadow, and the row is drawn after the strip, so it covers the strip where
 * they overlap.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object TextCaption {

    /**
     * Used both as the strip's height and as its shadow elevation, in dp.
     */
    const val DividerSpacing = 4f

    @Composable
    fun renderCaption(modifier: Modifier, text: String, offset: Float, color: Color) {

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The shadow uses clip = false, so the strip's content is not clipped to the shadow
            // shape.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(color, RectangleShape)
                    .fillMaxWidth()
                    .height(DividerSpacing.dp)
                    .shadow(DividerSpacing.dp, clip = false)
            )
            // The offset is taken directly as the row height in dp. An offset larger than the box
            // height minus 4 makes the row overlap the strip.
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .background(color, RectangleShape)
                    .fillMaxWidth()
                    .height(offset.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has 15dp of padding before it and 8dp between it and the text.
                Icon(
                    painter = painterResource(id = 2131230988),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 15.dp, end = 8.dp)
                        .size(18.dp),
                    tint = LocalTheme.current.iconColor()
                )
                Text(
                    text = text,
                    textAlign = TextAlign.Start,
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }
    }
}
