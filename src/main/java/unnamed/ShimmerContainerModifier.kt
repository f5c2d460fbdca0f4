package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * [ShimmerContainer] as a modifier (the requests inbox's skeleton card, SkeletonLoader): while
 * [showShimmerEffect] answers true, [DrawShimmer]'s moving band (the same colours, sweep and
 * timing) is drawn behind the content; otherwise nothing is drawn.
 */
fun Modifier.shimmerContainer(showShimmerEffect: () -> Boolean): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "InfiniteTransition")
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = MotionEasings.ENTER_EASING),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "InfiniteShimmeringAnimation",
    )
    drawBehind {
        if (showShimmerEffect()) {
            drawRect(
                Brush.linearGradient(
                    colors = SHIMMER_COLORS,
                    start = Offset(10f, 10f),
                    end = Offset(translateAnimation, translateAnimation),
                )
            )
        }
    }
}

/**
 * The clickable [ShimmerLoader] in the form the skeleton card calls it (SkeletonLoader): null at a
 * defaulted parameter takes its default (enabled, Arrangement.Start, Alignment.Top). Calls with
 * non-null arguments keep picking the non-null form.
 */
@Composable
fun ShimmerLoader(
    modifier: Modifier,
    enabled: Boolean?,
    onClick: () -> Unit,
    horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    content: @Composable RowScope.() -> Unit,
) = ShimmerLoader(
    modifier = modifier,
    enabled = enabled ?: true,
    onClick = onClick,
    horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
    verticalAlignment = verticalAlignment ?: Alignment.Top,
    content = content,
)
