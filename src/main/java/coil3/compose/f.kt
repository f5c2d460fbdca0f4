/*
 * Forwards an AsyncImage call made in compiled form to coil's AsyncImage composable. An argument
 * is kept only when its bit in the defaults mask is clear; otherwise the value coil uses by
 * default takes its place. The integer filter quality is mapped to a FilterQuality first, then a
 * composable lambda holding the resolved arguments runs with the caller's composer.
 */
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** The app's lost name for coil's singleton AsyncImage (SingletonAsyncImage.kt), in its compiled form. */
object f {
    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
     * alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds), with the explicit composer, change
     * flags and the mask of the arguments left at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?, error: Painter?,
        fallback: Painter?, onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?, onError: ((AsyncImagePainter.State.Error) -> Unit)?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        clipToBounds: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // True when the caller supplied the argument at that bit. For a mask of 0b11000 (24),
        // placeholder and error count as absent, while a modifier, alignment or content scale that
        // was given as null still falls back to its default.
        fun given(bit: Int) = default and (1 shl bit) == 0
        // Codes 0, 2 and 3 pick None, Medium and High; 1 and any other value give Low.
        val quality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        }
        // When fallback is left out but error was given, fallback reuses error. The lambda is then
        // invoked through a cast to (Composer, Int) -> Unit, the form a composable lambda takes
        // once compiled, and only bit 0 of changed is passed on.
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = model,
                contentDescription = contentDescription,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                placeholder = if (given(3)) placeholder else null,
                error = if (given(4)) error else null,
                fallback = if (given(5)) fallback else if (given(4)) error else null,
                onLoading = if (given(6)) onLoading else null,
                onSuccess = if (given(7)) onSuccess else null,
                onError = if (given(8)) onError else null,
                alignment = if (given(9)) alignment ?: Alignment.Center else Alignment.Center,
                contentScale = if (given(10)) contentScale ?: ContentScale.Fit else ContentScale.Fit,
                alpha = if (given(11)) alpha else DefaultAlpha,
                colorFilter = if (given(12)) colorFilter else null,
                filterQuality = if (given(13)) quality else FilterQuality.Low,
                clipToBounds = if (given(14)) clipToBounds else true,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
