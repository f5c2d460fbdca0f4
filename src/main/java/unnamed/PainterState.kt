/*
 * Exposes an AsyncImagePainter with its display settings and a load flag as one read-only state
 * that is also a ModifierDecorator.
 */
package unnamed

import androidx.compose.ui.Alignment
import coil3.compose.AsyncImagePainter

interface PainterState : ModifierDecorator {
    val painter: AsyncImagePainter?
    val imageSource: ColorFilterHolder?
    val scale: Float
    val placeholder: FloatSizeScale?
    val contentDescription: String
    val error: Alignment?
    val isLoaded: Boolean
}
