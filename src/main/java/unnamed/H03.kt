package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Material 3's ProgressIndicatorKt under its lost name, as the hand-compiled composables call it:
 * [d] is the determinate LinearProgressIndicator (progress lambda, modifier, color, trackColor,
 * strokeCap, gapSize, drawStopIndicator) in its compiled form, with an explicit Composer, the
 * caller's changed flags and the default mask (bit n set = parameter n left at its default).
 * Colors reach it as Colors or as packed Color values, as the callers hold them.
 */
object H03 {
    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    @Suppress("UNCHECKED_CAST")
    private val linear: @Composable (Function0<*>, Modifier, Long, Long, Int, Float, Function1<*, *>?, Int) -> Unit =
        { progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, defaults ->
            val barColor = if (defaults and 0b100 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
            val cap = if (defaults and 0b10000 != 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap)
            val stop: DrawScope.() -> Unit =
                if (defaults and 0b1000000 != 0 || drawStopIndicator == null) {
                    {
                        ProgressIndicatorDefaults.drawStopIndicator(
                            drawScope = this,
                            stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize,
                            color = barColor,
                            strokeCap = cap,
                        )
                    }
                } else {
                    drawStopIndicator as DrawScope.() -> Unit
                }
            LinearProgressIndicator(
                progress = progress as () -> Float,
                modifier = if (defaults and 0b10 != 0) Modifier else modifier,
                color = barColor,
                trackColor = if (defaults and 0b1000 != 0) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
                strokeCap = cap,
                gapSize = if (defaults and 0b100000 != 0) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize),
                drawStopIndicator = stop,
            )
        }

    @Suppress("UNCHECKED_CAST")
    private fun linear(
        progress: Function0<*>, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, defaults: Int,
    ) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (linear as androidx.compose.runtime.internal.ComposableLambda).invoke(
            progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, defaults, composer, 0
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator), compiled form. */
    @JvmStatic
    fun d(
        progress: Function0<*>, modifier: Modifier, color: Color, trackColor: Color, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = linear(progress, modifier, color.value.toLong(), trackColor.value.toLong(), strokeCap, gapSize, drawStopIndicator, composer, defaults)

    /** The same, with the track color packed. */
    @JvmStatic
    fun d(
        progress: Function0<*>, modifier: Modifier, color: Color, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = linear(progress, modifier, color.value.toLong(), trackColor, strokeCap, gapSize, drawStopIndicator, composer, defaults)
}
