package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material 3's Slider in the compiled call form SliderContentLambda2 restarts it with (composer and changed flags
 * passed explicitly): it hands on to the composable through a composable lambda run with the given composer, as
 * ActionButtonCompiled does.
 */
@Suppress("UNCHECKED_CAST")
fun CustomSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onValueChangeFinished: () -> Unit,
    colors: SliderPalette,
    interactionSource: SliderInteractionSource,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
