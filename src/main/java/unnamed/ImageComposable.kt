package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's [Image] of a painter, under the name the app calls it by. */
@Composable
fun ImageComposable(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

/** [Image] with the parameter names of the image slots. */
@Composable
fun ImageComposable(imageResource: Painter, imageDescription: String?, contentScale: ContentScale) =
    Image(imageResource, imageDescription, contentScale = contentScale)

/** [Image] with the parameter names of the cards. */
@Composable
fun ImageComposable(image: Painter, contentDescription: String?, modifier: Modifier, sizeScale: ContentScale, colorFilter: ColorFilter?) =
    Image(image, contentDescription, modifier, contentScale = sizeScale, colorFilter = colorFilter)

/** [Image] of a bitmap source; only a [BitmapImageSource] holds pixels that can be shown. */
@Composable
fun ImageComposable(imageSource: ItemSource, modifier: Modifier = Modifier, contentDescription: String?) {
    val bitmap = (imageSource as? BitmapImageSource)?.bitmap
        ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    Image(bitmap.asImageBitmap(), contentDescription, modifier)
}

/** [Image] of a loaded bitmap on a background [color] (the full-screen gallery page's base layer). */
@Composable
fun ImageComposable(modifier: Modifier, bitmap: android.graphics.Bitmap, color: androidx.compose.ui.graphics.Color) =
    Image(bitmap.asImageBitmap(), null, modifier.background(color))

private val imageComposable: @Composable (Painter, String?, Modifier, Alignment, ContentScale, Float, ColorFilter?) -> Unit =
    { painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter ->
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    }

/**
 * [Image] as the hand-compiled composables call it: a set bit of [defaults] (1 shl the parameter's
 * index) leaves that parameter at its default.
 */
@JvmName("imageComposable")
fun ImageComposable(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The compiled lambda is Compose's ComposableLambda (a Function2 to Function21 at once); Kotlin's cast to one
    // function arity would reject it.
    (imageComposable as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(
            painter,
            contentDescription,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
            if (defaults and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            if (defaults and 64 != 0) null else colorFilter,
            composer,
            changed and 1,
        )
}
