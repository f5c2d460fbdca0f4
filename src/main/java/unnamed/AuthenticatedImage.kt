/*
 * Shows a remote image whose HTTP request carries a bearer token. On first composition a coroutine
 * fetches the token from the plugin's token provider on the IO dispatcher and stores it in
 * remembered state. The composable emits nothing until that state is non-null. The recomposition
 * that follows builds a Coil request with an Authorization header and hands it, with all display
 * options and state callbacks, to SubcomposeAsyncImage.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.crossfade
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AuthenticatedImage composable to load the images requiring authentication.
 */
@Composable
fun AuthenticatedImage(
  url: String,
  contentDescription: String? = null,
  modifier: Modifier = Modifier,
  transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
  loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)? = null,
  success: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit)? = null,
  error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)? = null,
  onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
  onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
  onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = DefaultAlpha,
  colorFilter: ColorFilter? = null,
  filterQuality: FilterQuality = FilterQuality.Low,
  clipToBounds: Boolean = true,
  cacheEnabled: Boolean = true
) {
  // Remembered across recompositions and null until the fetch below completes, which keeps the
  // early return in effect.
  val token = remember { mutableStateOf<String?>(null) }
  val context = LocalContext.current

  // Keyed on Unit, so the token is fetched once when this enters composition, not again when url
  // or other arguments change.
  LaunchedEffect(Unit) {
    // Writing the state schedules a recomposition that gets past the early return.
    token.value = withContext(Dispatchers.IO) {
      CraftsmenPlugin.Companion.dependencies().tokenProvider.fetchToken()
    }
  }

  // Rebuilt on every recomposition from the current token; nothing is composed until the fetch
  // completes.
  val currentToken = token.value ?: return
  // For a token abc the header sent is Authorization: Bearer abc.
  val headers = NetworkHeaders.Builder().run {
    set("Authorization", "Bearer $currentToken")
    build()
  }

  // built but not used
  ImageRequest.Builder(context)
    .data(url)
    .crossfade(cacheEnabled)
    .httpHeaders(headers)
    .build()

  // The same header goes on this request; crossfade is switched on or off by cacheEnabled.
  val request = ImageRequest.Builder(context)
    .data(url)
    .crossfade(cacheEnabled)
    .httpHeaders(headers)
    .build()

  // Every slot and callback is forwarded unchanged, and the request is the model, so the header
  // travels with the network fetch.
  SubcomposeAsyncImage(
    model = request,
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
