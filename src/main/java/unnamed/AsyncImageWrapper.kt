/*
 * Shows a Coil image with a fading loader over it while it loads. Every argument is passed on to
 * Coil's AsyncImage unchanged. The three state callbacks are wrapped so that each one first
 * updates a remembered loading flag and then calls the caller's callback, if one was given. That
 * flag drives an AnimatedVisibility, which fades the loader in and out above the image.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter

object AsyncImageWrapper {

    @Composable
    fun AsyncImage(
        model: Any?,
        contentDescription: String? = null,
        modifier: Modifier = Modifier,
        placeholder: Painter? = null,
        error: Painter? = null,
        fallback: Painter? = null,
        onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
        onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
        filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
        clipToBounds: Boolean = true,
    ) {
        // Starts true so the loader shows from the first frame, before Coil reports any state;
        // remember keeps the flag across recompositions.
        val isLoading = remember { mutableStateOf(true) }

        // The caller's modifier sizes the box and the image fills it. The loader is centred and
        // drawn after the image, so it sits on top.
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Fully qualified to avoid resolving to this wrapper itself
            coil3.compose.AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                placeholder = placeholder,
                error = error,
                fallback = fallback,
                onLoading = {
                    isLoading.value = true
                    onLoading?.invoke(it)
                },
                onSuccess = {
                    isLoading.value = false
                    onSuccess?.invoke(it)
                },
                onError = {
                    isLoading.value = false
                    onError?.invoke(it)
                },
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality,
                clipToBounds = clipToBounds
            )

            // Success and error both clear the flag, so the loader fades out even when the error
            // painter is shown; a later onLoading fades it back in.
            AnimatedVisibility(
                visible = isLoading.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Loader()
            }
        }
    }

}
