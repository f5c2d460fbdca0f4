/*
 * Holds a composable for an image's loading state that renders ContentSection within PainterState
 * scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

object ImageContentHolder {
    val authenticatedImageContent:
        @Composable
        PainterState.(AsyncImagePainter.State.Loading) -> Unit =
        { ContentSection() }
}
