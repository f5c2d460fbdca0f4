/*
 * Draws an animated diagonal gradient as a loading placeholder and wraps it in containers that
 * show either that placeholder or real content. Every container ends in DrawShimmer. Some swap it
 * with content on a predicate read during composition, either by crossfade or instantly. Others
 * lay content in a row over it inside a clickable box. The last overload takes compiler-style
 * arguments with a defaults bitmask and forwards them through a stored composable lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.ColumnScope
import unnamed.MotionEasings.Companion.ENTER_EASING

/**
 * Keeps the color's RGB and replaces only its alpha.
 */
private fun Color.withAlpha(alpha: Float): Color = copy(alpha = alpha)

/**
 * Dense, faint, dense: the faint middle stop is the band that appears to sweep across the
 * placeholder.
 */
val SHIMMER_COLORS = listOf(
    Color.LightGray.withAlpha(0.9f),
    Color.LightGray.withAlpha(0.2f),
    Color.LightGray.withAlpha(0.9f)
)

@Composable
fun DrawShimmer(modifier: Modifier) {
    val transition = rememberInfiniteTransition(label = "InfiniteTransition")
    // Runs 0 to 1000 over 1200 ms and then back, reversing forever for as long as this composable
    // stays in composition.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = ENTER_EASING
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "InfiniteShimmeringAnimation"
    )

    // The gradient starts at (10, 10) and ends at (t, t). As t grows the gradient stretches along
    // the diagonal, which moves the faint band. Near t = 10 the start and end almost coincide.
    val brush = Brush.linearGradient(
        colors = SHIMMER_COLORS,
        start = Offset(10f, 10f),
        end = Offset(
            x = translateAnimation,
            y = translateAnimation
        )
    )

    // The box has no content, so its size comes only from the caller's modifier; without a size
    // the shimmer draws nothing.
    Box(
        modifier = modifier.background(brush = brush)
    )
}

@Composable
fun ShimmerContainer(
    modifier: Modifier,
    showShimmerEffect: () -> Boolean,
    content: @Composable () -> Unit
) {
    // The predicate is read on each recomposition, and a change fades between shimmer and content
    // over 300 ms rather than switching at once.
    Crossfade(
        targetState = showShimmerEffect(),
        animationSpec = tween(
            durationMillis = 300,
        ),
        label = "ShimmerComposable"
    ) {
        // it is the state being drawn by this crossfade slot, which is not always the current
        // predicate value while a fade runs.
        if (it) {
            DrawShimmer(modifier = modifier)
        } else content()
    }
}

@Composable
fun ShimmerLoader(
    modifier: Modifier,
    columnModifier: Modifier,
    showShimmerEffect: () -> Boolean,
    verticalArrangement: VerticalArrangement,
    horizontalAlignment: HorizontalAlignment = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    // Unlike the crossfade container, this switches instantly. The modifier applies only to the
    // shimmer and columnModifier only to the column.
    if (showShimmerEffect()) {
        DrawShimmer(modifier = modifier)
    } else {
        // The column is laid out with columnModifier and verticalArrangement.
        Column(
            modifier = columnModifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content
        )
    }
}

/**
 * A clickable placeholder: the shimmer fills the modifier's bounds and the content is laid out in
 * a row on top of it.
 */
@Composable
fun ShimmerLoader(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    // The click is attached to the outer box, so it covers both the shimmer and the row.
    Box(modifier = modifier.clickable(enabled = enabled, onClick = onClick)) {
        // matchParentSize takes the box's size without taking part in measuring it, so the row
        // alone decides the size and the shimmer fills it.
        DrawShimmer(modifier = Modifier.matchParentSize())
        // Drawn after the shimmer, so the row's content sits on top of it.
        Row(
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}

/** The clickable placeholder [ShimmerLoader] under the name the skeleton screens call it by. */
@Composable
fun ShimmerContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = ShimmerLoader(modifier, enabled, onClick, horizontalArrangement, verticalAlignment, content)

/**
 * A stored composable lambda over the clickable ShimmerLoader, which the bitmask overload below
 * invokes with its resolved arguments and composer.
 */
private val shimmerLoaderRow: @Composable (
    Modifier, Boolean, () -> Unit, Arrangement.Horizontal, Alignment.Vertical, @Composable RowScope.() -> Unit,
) -> Unit = { modifier, enabled, onClick, horizontalArrangement, verticalAlignment, content ->
    ShimmerLoader(modifier, enabled, onClick, horizontalArrangement, verticalAlignment, content)
}

/**
 * The clickable placeholder above in the hand-compiled form its callers use: [defaults] bit i set
 * leaves parameter i at its default, and [content] is the compiled row content.
 */
@Suppress("UNCHECKED_CAST")
fun ShimmerLoader(
    modifier: Modifier?,
    enabled: Boolean?,
    onClick: Function0<*>,
    horizontalArrangement: Arrangement.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    content: Function3<RowScope, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
    (shimmerLoaderRow as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 2 != 0) true else enabled ?: true,
            onClick as () -> Unit,
            if (defaults and 8 != 0) Arrangement.Start else horizontalArrangement ?: Arrangement.Start,
            if (defaults and 16 != 0) Alignment.Top else verticalAlignment ?: Alignment.Top,
            content,
            composer,
            0,
        )
}
