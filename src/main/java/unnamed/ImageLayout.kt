package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow

@Composable
fun Spacer(modifier: Modifier = Modifier, height: Float) {
    val sizedModifier = androidx.compose.foundation.layout.f.l(modifier, height)
    // remember keeps one content instance across recompositions.
    val content = remember { SpacerLambdas(1) }
    Box(sizedModifier, content = content)
}

/** Compose's Spacer, sized by its modifier alone: the form the screens of this package call (the one above takes a height). */
@Composable
fun Spacer(modifier: Modifier = Modifier) = androidx.compose.foundation.layout.Spacer(modifier)

/**
 * Shows the bitmap with a border and a shadow, or an empty space of the given height when there is none.
 */
@Composable
fun bitmapImage(
    modifier: Modifier = Modifier,
    width: Float,
    height: Float,
    bitmapImage: Bitmap?
) {
    if (bitmapImage == null) {
        // With no bitmap, only the given height applies; modifier and width are not used.
        Spacer(height = height)
    } else {
        // The bitmap case is sized by width only.
        val sizedModifier = androidx.compose.foundation.layout.f.l(modifier, width)
        val borderColor = KeyHolder5.current.borderColor
        val shape = ImageFrameShape
        // The border comes before the shadow in the modifier chain, and both use the same shape.
        val imageModifier = sizedModifier
            .border(2, borderColor, shape)
            .shadow(
                elevation = 4,
                shape = shape,
                spotColor = ShadowDefaults.SpotColor
            )
        ImageComposable(
            imageSource = BitmapImageSource(bitmapImage),
            modifier = imageModifier,
            contentDescription = null,
        )
    }
}

/** Compose's border with its width in dp as the compiled call passes it (an Int). */
private fun Modifier.border(width: Int, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
    border(androidx.compose.ui.unit.Dp(width.toFloat()), color, shape)

/** Compose's shadow with its elevation in dp as the compiled call passes it (an Int). */
private fun Modifier.shadow(elevation: Int, shape: androidx.compose.ui.graphics.Shape, spotColor: androidx.compose.ui.graphics.Color): Modifier =
    shadow(androidx.compose.ui.unit.Dp(elevation.toFloat()), shape, spotColor = spotColor)
