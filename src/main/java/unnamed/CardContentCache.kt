/*
 * Holds one shared composable card body: a box that fills the card and centres a fitted image,
 * tinted with the current theme's icon tint.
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

internal object CardContentCache {
    val cardContent: @Composable CardScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The tint is read inside the composable, so it follows the theme provided where the
            // card is shown.
            val v = LocalTheme.current.iconTint
            // A null description makes accessibility services skip the image, and 6 dp padding
            // keeps it off the box edges.
            Image(
                painter = painterResource(id = R.drawable.dog_01),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(v)
            )
        }
    }
}
