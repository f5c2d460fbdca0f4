/*
 * Lays out a banner card as a column: an optional tinted icon and a one-line bold title in a row,
 * then the description and an end-aligned bold link text. Each text that is null is shown as an
 * empty string, and its padding is kept.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BannerContent(
    modifier: Modifier,
    banner: Banner
) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.Bottom
        ) {
            // The icon and its 10dp gap appear only when banner.icon is non-null. The icon centers
            // itself vertically, although the row aligns its children to the bottom.
            banner.icon?.let {
                Icon(
                    painterResource(it),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .align(Alignment.CenterVertically)
                        .size(18.dp),
                    tint = ColorKeys.White
                )
            }
            // weight(1F) gives the title all row width left after the icon, so a long title is cut
            // to one line with an ellipsis instead of pushing the icon out.
            Text(
                text = banner.title ?: "",
                style = typography.bodyMedium,
                modifier = Modifier
                    .weight(1F),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The fontSize of 14.sp overrides the size from bodyMedium for the description only.
        Text(
            text = banner.description ?: "",
            style = typography.bodyMedium,
            modifier = Modifier
                .padding(top = 10.dp),
            fontSize = 14.sp
        )
        // The link text is pushed to the column's end edge and takes its color from LocalTheme,
        // not from the typography style.
        Text(
            text = banner.linkText ?: "",
            style = typography.bodyMedium,
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.End),
            color = LocalTheme.current.color,
            fontWeight = FontWeight.Bold
        )
    }
}
