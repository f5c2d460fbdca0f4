/*
 * Composes the content for an optional bitmap inside an AnimatedContentScope. Both branches build
 * the same modifier from padding.alpha and padding.width. A null bitmap gets that modifier with a
 * rectangular backgroundColor background. A non-null bitmap is wrapped in BitmapImageSource and
 * shown with FloatSizeScales.MaxScale.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class AnimatedBitmapContent(val padding: Dimensions, val backgroundColor: Color) {
    @Composable
    operator fun AnimatedContentScope.invoke(bitmap: Bitmap?) {
        // The background is applied only in the null case, so a loaded bitmap is drawn without it.
        if (bitmap == null) {
            val modifier = androidx.compose.foundation.layout.f.e(
                androidx.compose.foundation.layout.f.p(Modifier, padding.alpha),
                padding.width
            )
            NC.a(modifier.background(backgroundColor, ShapeHolder.RectangleShape))
        } else {
            val modifier = androidx.compose.foundation.layout.f.e(
                androidx.compose.foundation.layout.f.p(Modifier, padding.alpha),
                padding.width
            )
            om1.b(BitmapImageSource(bitmap), modifier, FloatSizeScales.MaxScale)
        }
    }
}
