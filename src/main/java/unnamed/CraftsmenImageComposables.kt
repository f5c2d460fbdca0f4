/*
 * Renders a horizontal strip of at most five square image thumbnails for a list of URLs.
 * ImageThumbnailRow sizes each cell from the screen width and hands every URL to
 * AuthenticatedImage. AuthenticatedImage turns relative paths into absolute ones before loading
 * them. The play overlay is optional, and the "+N" badge appears only on the fifth cell when more
 * images exist than are shown.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlin.ranges.coerceAtMost

/** "+N" badge showing extra images beyond the visible 5. */
@Composable
fun PlusCountBadge(count: Int) {
    // A count of zero or less draws nothing, so callers may pass a negative difference without
    // checking it first.
    if (count > 0) {
        Column(
            modifier = Modifier
                .padding(6.dp)
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.thumbnailOverlay, MaterialTheme.shapes.small)
                .clip(MaterialTheme.shapes.small),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "+$count",
                color = MaterialTheme.colorScheme.onSecondary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
        }
    }
}

/** Single authenticated thumbnail; relative URLs are prefixed with the plugin's base URL. */
@Composable
fun AuthenticatedImage(url: String, isSmall: Boolean) {
    // A URL that already starts with the base URL or "https" is kept unchanged. Anything else is
    // appended to the base URL with no separator added, so a path such as "/a.jpg" must bring its
    // own slash.
    val finalUrl = if (url.startsWith(CraftsmenPlugin.instance.settings.environment.baseUrl) || url.startsWith("https")) {
        url
    } else {
        "${CraftsmenPlugin.instance.settings.environment.baseUrl}$url"
    }

    // The spinner fills the slot while the image loads, and Crop scales the image to cover the
    // square cell.
    AuthenticatedAsyncImage(
        model = finalUrl,
        modifier = Modifier
            .fillMaxSize()
            .padding(3.dp)
            .clip(MaterialTheme.shapes.small),
        loading = { CircularProgressIndicator() },
        error = {
            // On error show a placeholder icon, except on the last visible thumbnail
            if (!isSmall) {
                // When isSmall is true the error slot stays empty, leaving room for the "+N" badge
                // drawn over that cell.
                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .clip(MaterialTheme.shapes.small)
                        .background(MaterialTheme.colorScheme.thumbnailOverlay, RectangleShape)
                        .fillMaxSize()
                ) {
                    Icon(
                        // error placeholder drawable
                        painter = painterResource(id = 2131230923),
                        contentDescription = "error",
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(24.dp)
                            .align(Alignment.Center),
                        tint = MaterialTheme.colorScheme.iconOnOverlay
                    )
                }
            }
        },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop
    )
}

/** Row of up to 5 image thumbnails. */
@Composable
fun ImageThumbnailRow(imageUrls: ArrayList<String>, showPlayIcon: Boolean = false) {
    val maxItems = 5
    // Each cell is the screen width minus 44dp, split five ways. A 360dp screen gives 316dp, so
    // every cell is about 63.2dp wide and, through aspectRatio, just as tall.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val totalHorizontalPadding = 32 + 12
    val availableWidth = (screenWidthDp - totalHorizontalPadding).toFloat()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 4.dp)
    ) {
        // With fewer than five URLs every URL is shown, and an empty list yields an empty row.
        val visible = imageUrls.subList(0, imageUrls.size.coerceAtMost(maxItems))
        // isLast is true only at index 4, so lists shorter than five never mark a cell as last.
        visible.forEachIndexed { index, url ->
            val isLast = index + 1 == maxItems
            Box(
                modifier = Modifier
                    .width(availableWidth.dp / maxItems)
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                AuthenticatedImage(url = url, isSmall = isLast)

                if (showPlayIcon) {
                    PlayIcon()
                }

                // With eight URLs this is 3, which puts a "+3" badge on the fifth cell. With five
                // or fewer it is zero or negative and no badge appears.
                val remaining = imageUrls.size - maxItems
                if (isLast && remaining > 0) {
                    PlusCountBadge(count = remaining)
                }
            }
        }
    }
}

/** Play icon overlay. */
@Composable
fun PlayIcon() {
    // The icon sits in the bottom-end corner of its cell, inset by 12dp.
    Column(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        Icon(
            // play drawable
            painter = painterResource(id = 2131230947),
            contentDescription = "play",
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.playIconBackground, RectangleShape)
                .size(16.dp),
            tint = MaterialTheme.colorScheme.iconOnOverlay
        )
    }
}
