@file:JvmName("ClickableCardContent")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
// The composed modifier's inspector info: none (the library's no-op).
import androidx.compose.ui.platform.NoInspectorInfo as EmptyInspectorInfo

/** The card's corner: a radius in dp as a rounded shape (8f: the shadow's corner radius too). */
private fun Float.BorderUtils(): Shape = RoundedCornerShape(this.dp)

/** The card's outline: a [width] dp border in [color] along [shape]. */
private fun Modifier.insight(width: Float, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)

/** Clips the card to its corner [shape]. */
private fun Modifier.clipToShape(shape: Shape): Modifier = clip(shape)

@Composable
fun ClickableCard(
    modifier: Modifier,
    onClick: () -> Unit,
    item: ProfileOverviewBanner
) {
    // The banner under the name the profile list passes it by (ProfileTabItemHost: item =).
    val model = item
    // A missing hex color falls back to the theme's title color. This one color drives the border,
    // the shadow and both texts.
    val foregroundColor = model.foregroundColorHex?.let { ColorHolder(it.parseColorLong()) }
        ?: LocalTheme.current.title
    val cornerSize = 8f.BorderUtils()
    // Border, clip and shadow share one corner size and color. Padding sits inside them, and the
    // click shows no ripple.
    Row(
        modifier = modifier
            .insight(1f, foregroundColor, cornerSize)
            .clipToShape(cornerSize)
            .composed(EmptyInspectorInfo, ColoredShadowFactory(8f, foregroundColor))
            .padding(start = 20.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            .noRippleClickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (model.bodyHtml.isNotNullOrBlank()) {
            HtmlText(
                text = model.bodyHtml,
                color = foregroundColor,
                fontSize = 20.sp,
                style = LocalTypography.current.bodyMedium
            )
        }
        // The weighted spacer keeps the link label at the end, even when the body text is absent.
        Spacer(modifier = Modifier.weight(1f, true))
        if (model.linkLabel.isNotNullOrBlank()) {
            Text(
                text = model.linkLabel,
                color = foregroundColor,
                style = LocalTypography.current.bodyMedium,
                fontWeight = FontWeights.linkWeight
            )
        }
    }
}
