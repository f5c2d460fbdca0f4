/*
 * Draws a 56dp single-line card row. It has a square tinted image surface, then a weighted title
 * and subtitle column, then an accent icon that appears only when `showIcon` is true, and finally
 * a trailing icon that always shows. Colours, shape and typography all come from composition
 * locals, so the card follows the current theme. Both text lines are clipped to one line with an
 * ellipsis, so long text never changes the row height or pushes the icons out.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TitleCard4(title: String, subtitle: String, painter: Painter, showIcon: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0F)
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val shape = LocalAppShapes.current.componentShape
        val border = StyleDefaults.zeroPadding()
        // The square side is the row's inner height less 16dp. The 56dp height minus 4dp top and
        // bottom padding leaves 48dp; the 8dp vertical padding leaves 32dp, and `aspectRatio(1f)`
        // then makes the image area 32×32dp.
        ContentSurface(
            Modifier
                .fillMaxHeight(1f)
                .padding(vertical = 8.dp)
                .aspectRatio(1f),
            shape,
            StyleDefaults.rememberTextStyle(),
            null,
            border
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // `HeightScale` sizes the painter by the height left after the 6dp padding, and
                // the tint replaces the painter's own colours with the theme icon colour.
                Image(
                    modifier = Modifier.padding(6.dp),
                    painter = painter,
                    contentDescription = null,
                    contentScale = FloatSizeScale.FloatSizeScales.HeightScale,
                    colorFilter = ColorFilter.tint(KgValueReaders.iconTint(LocalColorScheme3.current))
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The weight gives the text column only the width left after the image and icons, so long
        // titles ellipsize instead of crowding the icons off the end.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f).fillMaxHeight(1.0F)
        ) {
            Text(
                text = title,
                color = LocalColorScheme3.current.primaryText,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalAppTypography.current.labelLarge
            )
            // The subtitle uses `titleLarge`, so it renders larger than the `labelLarge` title
            // above it.
            Text(
                text = subtitle,
                color = KgValueReaders.secondaryTextColor(LocalColorScheme3.current),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalAppTypography.current.titleLarge
            )
            // With centred arrangement, this 2dp spacer is centred along with the texts, so the
            // two text lines sit 1dp above the row's vertical centre.
            Spacer(modifier = Modifier.height(2.dp))
        }
        if (showIcon) {
            // The accent icon is laid out only when `showIcon` is true; when it is false, the
            // trailing icon moves left into its place.
            Icon(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .height(24.dp),
                painter = painterResource(R.drawable.icon),
                contentDescription = "",
                tint = KgValueReaders.accentTint(LocalColorScheme3.current),
            )
        }
        // The trailing icon is drawn in every case and is always the last item in the row.
        Icon(
            modifier = Modifier.padding(start = 12.dp),
            painter = painterResource(R.drawable.image),
            contentDescription = "",
            tint = KgValueReaders.iconTint(LocalColorScheme3.current)
        )
    }
}
