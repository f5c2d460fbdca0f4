/*
 * Provides a composable Modifier extension that paints a moving rainbow gradient behind its
 * content. It records the layout size with onSizeChanged and animates a factor from 1 to 0 and
 * back, five seconds each way. That factor slides the gradient's start and end across the width.
 * ShimmerModifier2.instance exposes the same lambda.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * With 7 colours, list.size / 2 is 3 in integer division, so for width w startX is -3·angle·w and
 * endX is 4w - 3·angle·w. The gradient spans 4w with 21 colours: from -3w to w at angle 1, and
 * from 0 to 4w at angle 0.
 */
val ShimmerModifier22: @Composable Modifier.() -> Modifier = {
    var size by remember { mutableStateOf(IntSize.Zero) }

    val infiniteTransition = rememberInfiniteTransition()
    val angle2 by infiniteTransition.animateFloat(
        initialValue = 1F,
        targetValue = 0F,
        animationSpec = infiniteRepeatable(
            animation = tween(5000, 0, BezierEasings.EASE_IN_OUT),
            repeatMode = RepeatMode.Reverse,
        ),
    )

    val list = listOf(
        Color.Red,
        Color(0xFFFF7F00),
        Color.Yellow,
        Color.Green,
        Color.Blue,
        Color(0xFF4B0082),
        Color(0xFF8B00FF),
    )
    this
        .onSizeChanged {
            // Size is state, so each new size redraws the gradient. Until layout reports one,
            // startX and endX are both 0.
            size = it
        }
        .background(
            brush = Brush.horizontalGradient(
                colors = list + list + list,
                startX = -angle2 * size.width * (list.size / 2),
                endX = (list.size / 2 + 1) * size.width - angle2 * size.width * (list.size / 2),
            ),
        )
}

/** The rainbow shimmer above, as the modifier factories read it. */
object ShimmerModifier2 {
    val instance: @Composable Modifier.() -> Modifier = ShimmerModifier22
}
