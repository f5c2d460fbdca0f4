package unnamed

import androidx.compose.animation.core.tween

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.infiniteRepeatable

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The infinite transition under the debug label the shimmer passes (Compose names that argument `label`). */
@Composable
private fun rememberInfiniteTransition(infiniteTransition: String): InfiniteTransition =
    androidx.compose.animation.core.rememberInfiniteTransition(label = infiniteTransition)

/** The shimmer's band colour. */
private val LightGray: Color = Color.LightGray

/** The shimmer's sliding band: a linear gradient from [start] to [end]. */
private fun ShimmerBrush(colors: List<Color>, start: Offset, end: Offset): Brush =
    Brush.linearGradient(colors = colors, start = start, end = end)

/**
 * Used as a composable modifier factory; the shimmer brush is clipped to the given shape.
 */
internal class ShimmerModifier(val modifier: Modifier, val shape: AnimationSpecFactory) :
    @Composable (Modifier) -> Modifier {

    /**
     * Must run in composition, since it reads the theme and keeps an infinite transition that
     * restarts from 0 to 400 every 1500 ms.
     */
    @Composable
    override fun invoke(receiver: Modifier): Modifier {
        //Base color of the shimmer
        val baseColor = ColorKeys.localTheme.current.backgroundColor

        //Base color for the shimmer and Shape
        val baseModifier = Modifier.background(
            color = baseColor,
            shape = ShapeHolder.RectangleShape
        )

        //The transition which creates the loop
        val infiniteTransition = rememberInfiniteTransition(
            infiniteTransition = "infiniteTransition"
        )

        //The animation for the shimmer
        val translateAnimation = InfiniteTransitionHelper.animateFloat(
            initialValue = 0f,
            targetValue = 400f,
            infiniteTransition = infiniteTransition,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1500,
                    easing = MotionEasings.EXIT_EASING
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = "translateAnimation"
        )

        //List of colors used by the brush of the shimmer
        val colorShade = listOf(
            LightGray.copy(alpha = 0.9f),
            LightGray.copy(alpha = 0.4f),
        )

        // The gradient band is 100 units on each axis and slides diagonally; at value 200 it runs
        // from (200,200) to (300,300).
        return receiver.then(
            //Shape and brush used to show the shimmer
            baseModifier.background(
                brush = ShimmerBrush(
                    colors = colorShade,
                    start = Offset(
                        x = translateAnimation.value,
                        y = translateAnimation.value
                    ),
                    end = Offset(
                        x = translateAnimation.value + 100f,
                        y = translateAnimation.value + 100f
                    )
                ),
                shape = shape
            )
        )
    }

}
