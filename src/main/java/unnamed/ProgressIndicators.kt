package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/** The app's progress indicators, in the compiled form (explicit composer) of their callers. */
object ProgressIndicators {
    /**
     * material3's indeterminate CircularProgressIndicator: [color] and [trackColor] are packed colours,
     * [strokeWidth] is in dp and [strokeCap] is a StrokeCap's value (0 butt, 1 round, 2 square).
     */
    @Suppress("UNCHECKED_CAST")
    fun drawIndicator(
        modifier: Modifier,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        composer: Composer,
        changed: Int,
    ) {
        val cap = when (strokeCap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()), cap)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    /**
     * The image placeholder's indeterminate spinner: [color] is a packed colour, 0 for the theme's
     * default; a null [modifier] is the plain Modifier. [flags] are the caller's changed flags.
     */
    @Composable
    fun spinner(flags: Int, color: Long, modifier: Modifier?) {
        if (color == 0L) CircularProgressIndicator(modifier ?: Modifier)
        else CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong()))
    }
}
