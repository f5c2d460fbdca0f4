package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePainter.State
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageScope

/**
 * `AsyncImage` type Composable Function that shows a placeholder icon instead of the image
 * while [isTabletView] is set, and otherwise delegates to [SubcomposeAsyncImage].
 *
 * @param model image model
 * @param contentDescription content description
 * @param modifier modifiers for Image
 * @param filterQuality The filter quality to use when drawing the image.
 *
 */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (State) -> State = AsyncImagePainter.DefaultTransform,
    loading: @Composable (SubcomposeAsyncImageScope.(State.Loading) -> Unit)? = null,
    success: @Composable (SubcomposeAsyncImageScope.(State.Success) -> Unit)? = null,
    error: @Composable (SubcomposeAsyncImageScope.(State.Error) -> Unit)? = null,
    onLoading: ((State.Loading) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
    clipToBounds: Boolean = true,
) {
    // While isTabletView is set, the model is never loaded and none of the loading, success, error
    // or on-callbacks run; only a fixed disc icon is drawn.
    if (isTabletView.current) {
        // The icon takes the caller's modifier and content description, so its size and
        // accessibility text match the image it replaces.
        IconBox(
            painterResource(R.drawable.ic_disc),
            contentDescription,
            modifier,
            LocalTheme.current.onSurface
        )
    } else {
        // Every argument is forwarded by name unchanged; the defaults declared above are what
        // SubcomposeAsyncImage receives when callers omit them.
        SubcomposeAsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            transform = transform,
            loading = loading,
            success = success,
            error = error,
            onLoading = onLoading,
            onSuccess = onSuccess,
            onError = onError,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
            clipToBounds = clipToBounds,
        )
    }

}
