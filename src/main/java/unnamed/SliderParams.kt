/*
 * Captures size, flags, colors and modifier so invoking it inside composition forwards them
 * unchanged to FadeAnimations.animate.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SliderParams(
    val width: Float,
    val height: Float,
    val flags: Int,
    val containerColor: Long,
    val contentColor: Long,
    val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        FadeAnimations.animate(width, height, flags, containerColor, contentColor, modifier)
    }
}
