/*
 * Wraps Coil's SubcomposeAsyncImage so a caller can pass a plain string as the image source. It
 * turns the string into an ImageRequest built from the composition's Context and sets crossfade
 * from the flag. It then lets applyImageDefaults adjust the builder and hands the built request to
 * SubcomposeAsyncImage, passing every slot, callback and drawing option through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope
import coil3.request.ImageRequest
import coil3.request.crossfade

@Composable
fun AsyncImage(
    model: String,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    loading: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
    success: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    clipToBounds: Boolean = true,
    crossfade: Boolean = true,
) {
    // LocalContext.current is read during composition and nothing is remembered, so a new builder
    // is made on every recomposition of this function; crossfade = false makes the loaded image
    // replace the placeholder without a fade.
    val request =
        ImageRequest.Builder(LocalContext.current)
            .data(model)
            .crossfade(crossfade)
    // Applied to the builder before build() below, so it sees the data and crossfade already set.
    request.applyImageDefaults()

    // A null content description leaves the image without an accessibility label.
    SubcomposeAsyncImage(
        model =
            request.build(),
        contentDescription =
            null,
        modifier =
            modifier,
        transform =
            transform,
        loading =
            loading,
        success =
            success,
        error =
            error,
        onLoading =
            onLoading,
        onSuccess =
            onSuccess,
        onError =
            onError,
        alignment =
            alignment,
        contentScale =
            contentScale,
        alpha =
            alpha,
        colorFilter =
            colorFilter,
        filterQuality =
            filterQuality,
        clipToBounds =
            clipToBounds,
    )
}
