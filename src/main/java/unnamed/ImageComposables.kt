package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

object ImageComposables {
    /**
     * Shows a spinner in place of the image while it is still loading.
     */
    val loadingPlaceholder: @Composable ImageContentScope.(AsyncImagePainter.State.Loading) -> Unit = {
        ProgressIndicators.spinner(0, 0L, null)
    }
}
