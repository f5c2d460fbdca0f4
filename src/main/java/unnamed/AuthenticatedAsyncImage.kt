package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

/**
 * An image loaded from [model] with the app's authorization header (AsyncImage, whose request gets
 * the shared image defaults), showing [loading] while it loads and [error] when it fails.
 */
@Composable
fun AuthenticatedAsyncImage(
    model: String,
    modifier: Modifier,
    loading: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
    error: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(
    model = model,
    modifier = modifier,
    loading = loading,
    error = error,
    alignment = alignment,
    contentScale = contentScale,
)

/**
 * [AuthenticatedAsyncImage] under the parameter names the attachment thumbnails pass. The defaulted
 * [unused] only sets this overload apart.
 */
@Composable
@JvmName("AuthenticatedAsyncImageUrl")
fun AuthenticatedAsyncImage(
    url: String,
    modifier: Modifier,
    loadingContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit,
    errorContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    @Suppress("UNUSED_PARAMETER") unused: Unit = Unit,
) = AuthenticatedAsyncImage(
    model = url,
    modifier = modifier,
    loading = loadingContent,
    error = errorContent,
    alignment = alignment,
    contentScale = contentScale,
)
