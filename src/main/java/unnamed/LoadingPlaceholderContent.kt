/*
 * A shared callable shown while a Coil image loads, which renders ContentSection and ignores both
 * of its arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

class LoadingPlaceholderContent {
    companion object {
        val instance = LoadingPlaceholderContent()
    }

    @Composable
    operator fun invoke(painterState: PainterState, loading: AsyncImagePainter.State.Loading) {
        ContentSection()
    }
}
