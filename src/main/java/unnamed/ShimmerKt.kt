/*
 * Shows a pulsing gradient placeholder instead of content while a flag is set. ShimmerContainer
 * chooses between the placeholder and the content, and ShimmerBox paints a light-gray gradient
 * whose end point keeps moving back and forth.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The opaque, faint, opaque stops put a translucent band in the middle of the gradient.
 */
private val shimmerColors: List<Color> =
    listOf(
        Color.LightGray.copy(alpha = 0.9f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.9f),
    )

@Composable
fun ShimmerContainer(
    contentModifier: Modifier,
    shimmerModifier: Modifier,
    showShimmer: Boolean,
    content: @Composable () -> Unit,
) {
    // animateContentSize over 300ms smooths the size change when the shimmer and the content swap.
    Box(
        modifier = contentModifier.animateContentSize(tween(durationMillis = 300)),
        contentAlignment = Alignment.TopStart,
        content = {
            if (showShimmer) {
                ShimmerBox(shimmerModifier)
            } else {
                content()
            }
        },
    )
}

@Composable
fun ShimmerBox(modifier: Modifier) {
    val infiniteAnimation: InfiniteTransition = rememberInfiniteTransition()
    // Runs from 0 to 1000 over 1200ms and then reverses, so one full back-and-forth cycle takes
    // 2400ms.
    val width by
        infiniteAnimation.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 1200, easing = MotionEasings.ENTER_EASING),
                    repeatMode = RepeatMode.Reverse,
                ),
        )
    // The start stays fixed at (10,10) while the end moves along the diagonal. For example, at
    // width 505 the middle stop sits near (257,257).
    val brush: Brush =
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(x = 10f, y = 10f),
            end = Offset(x = width, y = width),
        )
    Box(modifier = modifier.background(brush = brush))
}
