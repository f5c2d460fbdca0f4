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

@Composable
fun ClickableCard(
    modifier: Modifier,
    onClick: () -> Unit,
    model: ProfileOverviewBanner
) {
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
