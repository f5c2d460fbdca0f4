package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import kotlin.math.max
import kotlin.math.min

/** Material's text selection contrast check under its lost name (colours as packed Longs). */
object Y12 {
    /**
     * Contrast ratio of [textColor] over the selection colour [selectionColor] at [selectionAlpha],
     * itself drawn over [backgroundColor].
     */
    fun a(selectionColor: Long, selectionAlpha: Float, textColor: Long, backgroundColor: Long): Float {
        val compositeBackground = Color(selectionColor.toULong()).copy(alpha = selectionAlpha)
            .compositeOver(Color(backgroundColor.toULong()))
        val compositeText = Color(textColor.toULong()).compositeOver(compositeBackground)
        val foreground = compositeText.luminance() + 0.05f
        val background = compositeBackground.luminance() + 0.05f
        return max(foreground, background) / min(foreground, background)
    }
}
