/*
 * Supplies composable content that shows ContentSection while an async image is loading.
 */
package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

object AuthenticatedImageHolder {
    val authenticatedImage: @Composable ImageContentScope.(AsyncImagePainter.State.Loading) -> Unit = {
        ContentSection()
    }
}
