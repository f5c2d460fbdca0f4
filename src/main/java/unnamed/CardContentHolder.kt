/*
 * Keeps a single card-icon lambda that centres the about-me foreground drawable across the whole
 * card area and tints it with the current theme's icon colour.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object CardContentHolder {

    /**
     * Typed as a CardScope extension so it can be handed over as card content, though it reads
     * nothing from that scope.
     */
    val CardIcon: @Composable CardScope.() -> Unit = @Composable  {
        // The 6 dp padding insets the image from the box edges, and FillHeight scales it to the
        // padded height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {

            // Display the symbol
            Image(
                painter = painterResource(id = R.drawable.about_me_foreground),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(
                    color = LocalTheme.current.iconTint)
            )
        }
    }
}
