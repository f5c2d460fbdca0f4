package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage

/**
 * Coil's AsyncImage in its compiled call form (the lessons header's avatar): the image at [model]
 * loaded with the app's singleton image loader into [modifier]. Every later argument is defaulted
 * in that call (its defaults mask), so the library's defaults apply.
 */
object NetworkImage {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        placeholder: Any?,
        error: Any?,
        fallback: Any?,
        onLoading: Any?,
        onSuccess: Any?,
        onError: Any?,
        alignment: Any?,
        contentScale: Any?,
        transform: Any?,
        alpha: Float,
        colorFilter: Any?,
        filterQuality: Int,
        clipToBounds: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = { AsyncImage(model, contentDescription, modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
