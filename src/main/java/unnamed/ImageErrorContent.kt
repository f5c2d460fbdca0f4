package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * What the round profile picture shows when its image fails to load (the error slot of coil's
 * SubcomposeAsyncImage in TileScreens and its compiled twin ProfileOverviewContent): the picture's
 * area filled with the theme's surface variant colour.
 */
fun ImageErrorContent(): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit =
    imageErrorContent

private val imageErrorContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
}
