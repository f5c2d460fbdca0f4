package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The form of [ClickableImage] that composition code written out by hand calls: its parameters in
 * order, then the composer, the change flags and the default mask (bit n set: parameter n takes
 * its default). The tint is the packed value of a Color.
 */
object IconButtons {
    @Suppress("UNCHECKED_CAST")
    fun ClickableImage(
        modifier: Modifier?,
        painter: Painter,
        width: Float,
        height: Float,
        enabled: Boolean,
        tint: Long,
        throttleMs: Int,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            val m = if (default and 1 != 0 || modifier == null) Modifier else modifier
            val w = if (default and 4 != 0) 20f else width
            val h = if (default and 8 != 0) 24f else height
            val e = if (default and 16 != 0) true else enabled
            val t = if (default and 64 != 0) 500 else throttleMs
            if (default and 32 != 0) {
                ClickableImage(m, painter, w, h, e, throttleMs = t, onClick = onClick)
            } else {
                ClickableImage(m, painter, w, h, e, Color(tint.toULong()), t, onClick)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
