package unnamed

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's BitmapPainter factory (BitmapPainterKt) under the name coil's image-to-painter
 * conversion calls it by (PainterFactory: a bitmap image is drawn whole).
 */
object BitmapPainters {
    /**
     * Paints the whole bitmap of [source]; [filterQuality] is the packed filter quality the
     * conversion hands on (0 none, 1 low, 2 medium, 3 high; compose's default is low).
     */
    @JvmStatic
    fun create(source: BitmapImageSource, filterQuality: Int): Painter =
        BitmapPainter(
            source.bitmap.asImageBitmap(),
            filterQuality = when (filterQuality) {
                0 -> FilterQuality.None
                2 -> FilterQuality.Medium
                3 -> FilterQuality.High
                else -> FilterQuality.Low
            },
        )
}
