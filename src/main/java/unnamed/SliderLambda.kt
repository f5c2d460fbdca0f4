/*
 * Keeps every argument for a Material 3 slider and, when invoked during composition, renders that
 * slider with them, so the object acts as a stored composable call that can be run again with the
 * same inputs. The file-wide opt-in lets this code use Material 3 APIs marked
 * ExperimentalMaterial3Api.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.SliderState
// Material 3's Slider (value, onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource,
// steps, thumb, track, valueRange) under the names this restart lambda uses; the tree's ColorScheme2 and
// SelectionHandler are other classes.
import androidx.compose.foundation.interaction.MutableInteractionSource as SelectionHandler
import androidx.compose.material3.Slider as ValueSlider
import androidx.compose.material3.SliderColors as ColorScheme2

/**
 * threshold is the value the slider displays within valueRange, and steps counts the discrete
 * stops between the range ends, with zero meaning continuous.
 */
class SliderLambda(
    private val threshold: Float,
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onValueChangeFinished: () -> Unit,
    private val colors: ColorScheme2,
    private val interactionSource: SelectionHandler,
    private val steps: Int,
    private val thumb: @Composable (SliderState) -> Unit,
    private val track: @Composable (SliderState) -> Unit,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position in Slider's parameter order, so reordering them would
        // bind them to the wrong parameters or fail to compile.
        ValueSlider(
            threshold,
            onValueChange,
            modifier,
            enabled,
            onValueChangeFinished,
            colors,
            interactionSource,
            steps,
            thumb,
            track,
            valueRange
        )
    }
}
