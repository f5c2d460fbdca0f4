/*
 * Holds every argument of one CustomSlider call plus its changed flags, and replays that exact
 * call whenever it is invoked with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SliderContentLambda2(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: Int,
    val onValueChangeFinished: () -> Unit,
    val colors: SliderPalette,
    val interactionSource: SliderInteractionSource,
    val changed: Int
) : (Composer, Int) -> Unit {

    // Re-invokes the slider with the captured arguments on recomposition
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; changed is OR-ed with 1 and passed through
        // updateChangedFlags before the call.
        CustomSlider(
            value,
            onValueChange,
            modifier,
            enabled,
            valueRange,
            steps,
            onValueChangeFinished,
            colors,
            interactionSource,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
