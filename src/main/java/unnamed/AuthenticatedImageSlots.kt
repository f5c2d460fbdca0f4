/*
 * Holds content lambdas for two painter states, and neither uses its state argument. Loading shows
 * ContentSection. Error shows the broken-image placeholder with no description, scaled by
 * FillOrFitScale.
 */
package unnamed

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter

object AuthenticatedImageSlots {

    val loadingContent: @Composable (PainterState.(AsyncImagePainter.State.Loading) -> Unit) = { loadingState ->
        ContentSection()
    }

    val errorContent: @Composable (PainterState.(AsyncImagePainter.State.Error) -> Unit) = { errorState ->
        ImageComposable(
            imageResource = painterResource(id = R.drawable.image_broken_placeholder),
            imageDescription = null,
            contentScale = FloatSizeScales.FillOrFitScale
        )
    }
}
