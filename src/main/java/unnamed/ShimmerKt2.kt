/*
 * Draws a shimmering placeholder. Shimmer keeps animating a float between 0 and 1000 and uses it
 * as the end point of a diagonal light grey gradient. CrossfadeContainer fades that shimmer in and
 * out as visible changes. ShimmerKt2 offers Shimmer as a static method that takes a composer and
 * change flags.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The colours run dense, faint, dense, so a pale band sits halfway along the gradient.
 */
private val shimmerColors = listOf(
    Color.LightGray.copy(alpha = 0.9f),
    Color.LightGray.copy(alpha = 0.2f),
    Color.LightGray.copy(alpha = 0.9f)
)


@Composable
fun Shimmer(
    shimmerModifier: Modifier,
) {
    val transition = rememberInfiniteTransition(label = "")
    // RepeatMode.Reverse runs 0 to 1000 in 1200 ms and then back again, so the band sweeps forth
    // and back at constant speed.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    Box(
        modifier = shimmerModifier.background(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(10f, 10f),
                end = Offset(progress, progress)
            )
        )
    )
}


@Composable
fun CrossfadeContainer(modifier: Modifier = Modifier, contentModifier: Modifier, visible: Boolean) {
    // Changes to visible cross-fade over 300 ms. For false the content draws nothing, so the
    // shimmer fades out against an empty frame.
    Crossfade(
        targetState = visible,
        modifier = modifier,
        animationSpec = tween(300),
        content = {
            ComposableSingletons4.content(contentModifier, it)
        }
    )
}

/** The crossfade's content: the shimmer while [visible], nothing otherwise. */
private object ComposableSingletons4 {
    @Composable
    fun content(modifier: Modifier, visible: Boolean) {
        if (visible) Shimmer(modifier)
    }
}

/** [Shimmer] in the compiled form ComposableItemContent calls it by: explicit composer and change flags. */
object ShimmerKt2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "FunctionName")
    fun Shimmer(shimmerModifier: Modifier, composer: Composer, changed: Int) {
        // The cast depends on a composable lambda being callable with a Composer and an Int. Only
        // the lowest bit of changed is passed on.
        val content: @Composable () -> Unit = { unnamed.Shimmer(shimmerModifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
