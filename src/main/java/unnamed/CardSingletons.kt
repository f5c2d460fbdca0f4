/*
 * Provides one shared composable card body that shows a tinted drawable centered in the card.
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

object CardSingletons {
    /**
     * Kept as a val on an object, so every caller reuses the same lambda instance; it runs with
     * CardScope as its receiver.
     */
    val cardContent: @Composable CardScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The tint is read from LocalColors during composition, so it follows the current
            // colors; a null contentDescription marks the image as decorative, and Fit keeps its
            // aspect ratio inside the 6 dp padding.
            Image(
                painter = painterResource(R.drawable.ic_launcher_background),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalColors.current.iconTint),
            )
        }
    }
}
