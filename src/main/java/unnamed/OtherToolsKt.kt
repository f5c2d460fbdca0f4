/*
 * Draws a profile's other-tools section. A Footer strip comes first, followed by one tappable row
 * per tool with an icon, a label and an arrow. Tapping a row passes that tool's URL to
 * onUrlAction. Footer builds the curved bottom edge from two stacked boxes, and the Column paints
 * the list background behind everything.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import unnamed.ProfileOverviewOtherTools as OtherTools

@Composable
internal fun OtherToolsRow(
    modifier: Modifier = Modifier,
    otherTools: OtherTools,
    onUrlAction: (String) -> Unit
) {
    // The colors come from the theme's current value and the text style from LocalTypography, so
    // the section follows whatever theme surrounds it.
    val colors = LocalTheme.colors.current
    val typography = LocalTypography.current

    Column(
        modifier = modifier
            .background(color = colors.listBackground, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Footer sits at the top of the list, so the rounded bottom of the surface above
        // appears to flow into this section.
        Footer()
        Spacer(Modifier.height(16.dp))
        // Each tool becomes one 48dp-high row whose tap sends tool.url to onUrlAction. An empty
        // list leaves only the footer and spacers.
        otherTools.items.forEach { tool ->
            Row(
                modifier = Modifier
                    .height(48.dp)
                    .onTap { onUrlAction.invoke(tool.url) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.width(16.dp))
                // The icon is loaded from tool.iconUrl with Coil at 22dp and has no content
                // description.
                AsyncImage(
                    model = tool.iconUrl,
                    modifier = Modifier.size(22.dp),
                    contentDescription = null
                )
                Spacer(Modifier.width(16.dp))
                // weight(1f) lets the label take the remaining width, which pushes the arrow to
                // the row's end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = tool.linkLabel,
                    style = typography.headlineMedium,
                    color = colors.textColor
                )
                Spacer(Modifier.width(16.dp))
                // The arrow is 12dp high, tinted from the theme, and padded by 16dp spacers on
                // both sides.
                Icon(
                    modifier = Modifier.height(12.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_blue),
                    contentDescription = "icon",
                    tint = colors.iconTint
                )
                Spacer(Modifier.width(16.dp))
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun Footer() {
    // Only the bottom corners are rounded, by 30dp, so the top edge stays straight.
    val shape = RoundedCornerShape(bottomEnd = 30.dp, bottomStart = 30.dp)
    val colors = LocalTheme.colors.current

    // The outer box is 28dp high, which the 8dp top strip and the 20dp rounded box fill exactly (8
    // + 20 = 28).
    Box(
        modifier = Modifier
            .height(28.dp)
            .fillMaxWidth()
    ) {
        // This rounded surface at the bottom casts a 4dp shadow.
        Box(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
                .shadow(elevation = 4.dp, shape = shape)
                .background(colors.surfaceColor, shape)
                .align(Alignment.BottomCenter)
        )
        // This box is declared after the shadowed box, so it draws over it and covers any shadow
        // that spreads above the rounded part.
        Box(
            modifier = Modifier
                .background(colors.surfaceColor, RectangleShape)
                .height(8.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        )
    }
}
