package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Material 3's indeterminate progress indicators (ProgressIndicatorKt), in the forms the code calls
 * them: composable calls, and compiled calls with an explicit Composer, the changed flags and the
 * default mask (bit set = parameter left at its default). Colors are packed Color values.
 */
object FadeAnimations {
    /** The easing of the circular indicator's head and tail (and of a linear line's head). */
    val defaultEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

    /** The easing of the first linear line's tail. */
    val fadeEasing = CubicBezierEasing(0.4f, 0f, 1f, 1f)

    private fun strokeCapOf(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }

    /** The circular indicator's diameter in dp. */
    const val arcDiameter = 40f

    private val linear: @Composable (Modifier, Long, Long, Int, Float, Int) -> Unit =
        { modifier, color, trackColor, strokeCap, gapSize, defaults ->
            LinearProgressIndicator(
                modifier = modifier,
                color = if (defaults and 0b10 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                trackColor = if (defaults and 0b100 != 0) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 0b1000 != 0) ProgressIndicatorDefaults.LinearStrokeCap else strokeCapOf(strokeCap),
            )
        }

    private val circular: @Composable (Modifier, Long, Float, Long, Int, Int) -> Unit =
        { modifier, color, strokeWidth, trackColor, strokeCap, defaults ->
            CircularProgressIndicator(
                modifier = modifier,
                color = if (defaults and 0b10 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults and 0b100 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
                trackColor = if (defaults and 0b1000 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 0b10000 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCapOf(strokeCap),
            )
        }

    @Suppress("UNCHECKED_CAST")
    private fun linear(
        gapSize: Float, strokeCap: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?,
    ) {
        // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
        (linear as androidx.compose.runtime.internal.ComposableLambda).invoke(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, color, trackColor, strokeCap, gapSize, defaults, composer, 0
        )
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize), compiled form (the gap stays the default). */
    fun fade(gapSize: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        linear(gapSize, strokeCap, defaults, color, trackColor, composer, modifier)

    fun indicator(gapSize: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        linear(gapSize, strokeCap, defaults, color, trackColor, composer, modifier)

    fun render(gapSize: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        linear(gapSize, strokeCap, defaults, color, trackColor, composer, modifier)

    private val determinateCircular: @Composable (() -> Float, Modifier, Long, Float, Long, Int, Float) -> Unit =
        { progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize ->
            CircularProgressIndicator(
                progress, modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()), strokeCapOf(strokeCap), Dp(gapSize),
            )
        }

    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize), compiled form (no defaults). */
    fun indicator(progress: () -> Float, modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer?, changed: Int) {
        (determinateCircular as androidx.compose.runtime.internal.ComposableLambda).invoke(
            progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer!!, 0
        )
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), compiled form. */
    @Suppress("UNCHECKED_CAST")
    fun Indicator(strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) {
        (circular as androidx.compose.runtime.internal.ComposableLambda).invoke(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap, defaults, composer, 0
        )
    }

    /** An indeterminate circular indicator in [color]. */
    @Composable
    fun Indicator(color: Color) = CircularProgressIndicator(color = color)

    /** An indeterminate circular indicator with its defaults, called as the object itself. */
    @Composable
    operator fun invoke() = CircularProgressIndicator()

    /** An indeterminate circular indicator. */
    @Composable
    fun ProgressIndicator(modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor) =
        CircularProgressIndicator(modifier = modifier, color = color)

    /** An indeterminate linear indicator, as a loading strip. */
    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier) = LinearProgressIndicator(modifier = modifier)

    @Composable
    fun FadingIndicator(modifier: Modifier = Modifier) = LinearProgressIndicator(modifier = modifier)

    @Composable
    fun animatedSpacer(modifier: Modifier = Modifier) = LinearProgressIndicator(modifier = modifier)

    /** An indeterminate circular indicator with the given stroke and packed colors (the gap is not used). */
    @Composable
    fun animate(strokeWidth: Float, gapSize: Float, strokeCap: Int, color: Long, trackColor: Long, modifier: Modifier) =
        CircularProgressIndicator(
            modifier = modifier,
            color = Color(color.toULong()),
            strokeWidth = Dp(strokeWidth),
            trackColor = Color(trackColor.toULong()),
            strokeCap = strokeCapOf(strokeCap),
        )

    /** One arc of a circular indicator: a circle inset by half the stroke width, from [startDeg]. */
    fun drawArc(scope: DrawScope, startDeg: Float, sweepDeg: Float, color: Long, stroke: Stroke) = with(scope) {
        val diameterOffset = stroke.width / 2
        val arcDimen = size.width - 2 * diameterOffset
        drawArc(
            color = Color(color.toULong()),
            startAngle = startDeg,
            sweepAngle = sweepDeg,
            useCenter = false,
            topLeft = Offset(diameterOffset, diameterOffset),
            size = Size(arcDimen, arcDimen),
            style = stroke,
        )
    }
}
