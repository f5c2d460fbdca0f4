/*
 * Lays out one price row in Compose: a square tile on the left, with a title and an optional
 * subtitle stacked beside it. The row is a fixed 56dp tall, and the tile takes its size from that
 * height. Colors, the tile shape and the text styles are read from the app's composition locals,
 * so the row follows whatever theme provides them.
 */
package unnamed

// The tile is the tree's Material 3 card tile with its defaults.
import unnamed.TileCard as PriceTile
import unnamed.TileCardDefaults as TileDefaults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The title and the subtitle are each cut to one line with an ellipsis; a null or blank subtitle
 * renders no second line.
 */
@Composable
fun PriceRow(
    title: String,
    subtitle: String? = null,
) {
    // Height arithmetic: 56dp minus 2×4dp of row padding leaves 48dp, and the tile's 2×8dp padding
    // leaves 32dp, which aspectRatio(1f) turns into a 32×32dp square.
    Row(
        modifier =
            Modifier
                .height(56.dp)
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            PriceTile(
                modifier =
                    Modifier
                        .fillMaxHeight(fraction = 1f)
                        .padding(vertical = 8.dp)
                        .aspectRatio(ratio = 1f),
                shape = LocalAppShapes.current.tileShape,
                border = TileDefaults.border(),
                colors = TileDefaults.colors(),
                content = { PriceTileContent() },
            )
            Spacer(
                modifier = Modifier.width(width = 8.dp),
            )
            Column(
                verticalArrangement = Arrangement.Center,
                content = {
                    TextLabel(
                        text = title,
                        modifier = Modifier,
                        color = LocalAppColors.current.primaryText,
                        textAlign = TextAlign.Start,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.titleStyle,
                    )
                    if (subtitle != null && subtitle.isNotBlank()) {
                        // Shown only when the subtitle is non-null and not whitespace-only;
                        // otherwise the centered column holds the title alone.
                        TextLabel(
                            text = subtitle,
                            modifier = Modifier,
                            color = LocalAppColors.current.secondaryText,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAppTypography.current.subtitleStyle,
                        )
                        // This 4dp spacer exists only together with the subtitle; because the
                        // column centers its content, it lifts the title and subtitle up by 2dp.
                        Spacer(
                            modifier = Modifier.height(height = 4.dp),
                        )
                    }
                },
            )
        },
    )
}
