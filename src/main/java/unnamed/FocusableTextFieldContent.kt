package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * Wraps a text field in a [BorderedSurface] whose border follows the error, enabled and focus flags of [state].
 * Clicking the surface requests focus through [focusRequester].
 * @param state current [TextFieldState2]
 * @param borderColors supplies the shape and the border for each state.
 */
internal class FocusableTextFieldContent(
    private val state: TextFieldState2,
    private val borderColors: TextFieldBorderStyle,
    private val modifier: Modifier,
    private val focusRequester: FocusRequester,
    private val defaultInteraction: SelectionHandler
) {
    @Composable
    operator fun invoke(textField: @Composable () -> Unit) {
        // Order sets priority: error beats disabled, which beats focus.
        val borderStroke = when {
            // An error border is shown even on a disabled or focused field.
            state.isErrorVisible.value -> borderColors.errorBorder
            !state.isEnabled.value -> borderColors.disabledBorder
            state.hasFocus.value -> borderColors.focusedBorder
            else -> borderColors.defaultBorder
        }
        BorderedSurface(
            modifier = modifier
                .focusRequester(focusRequester)
                .clickable(
                    interactionSource = defaultInteraction,
                    indication = null,
                    onClick = remember(focusRequester) { focusRequester::requestFocus }),
            borderShape = borderColors.shape,
            textStyle = StyleDefaults.rememberTextStyle(),
            background = StyleDefaults.backgroundColor(),
            border = borderStroke,
            content = { textField() }
        )
    }
}
