/*
 * Shows or hides content by expanding it vertically over 200 ms and shrinking it over 100 ms. Both
 * transitions use MotionEasings.EXIT_EASING.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable

@Composable
fun FadeVisibility(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(tween(200, easing = MotionEasings.EXIT_EASING)),
        exit = shrinkVertically(tween(100, easing = MotionEasings.EXIT_EASING)),
    ) { content() }
}
