/*
 * Builds the optional slot lambdas of a decorated text field from the current values in state and
 * passes them, with the text, enabled and error flags and colors, to Ru2.b, using BorderLayer as
 * the container. Each slot is null when its condition fails, so Ru2.b receives no content for it,
 * and all values are read anew on every call.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.text.TextStyle

/**
 * Decorates a text field with label, placeholder, icons, supporting text and
 * container, driven by the values held in [state].
 */
internal class InputFieldDecorator(
    private val state: InputFieldState,
    private val style: x64,
    private val colors: MutableInteractionSource,
    private val contentPadding: TextStyle,
    private val maxLength: Int?,
    private val showPlaceholder: Boolean,
    private val clearButton: I44,
    private val placeholderProvider: MutableState<vO3>
) : T44 {

    @Composable
    @NonRestartableComposable
    override fun a(
        innerTextField: @Composable () -> Unit
    ) {
        val textFieldValue = state.textFieldState.c().a.toString()
        val enabled = state.enabled.value
        // Only the x64.b style counts as single-line, which in turn gates the clear button.
        val singleLine = style is x64.b
        val isError = state.isError.value
        // A label of only whitespace counts as blank, so it gets no label slot.
        val labelText: (@Composable () -> Unit)? =
            if (state.label.value.isNotBlank()) {
                { TextFieldLabel(labelState = state.label) }
            } else {
                null
            }
        val placeholder: (@Composable () -> Unit)? =
            if (state.placeholder.value.isNotBlank()) {
                {
                    PlaceholderText(
                        placeholderState = state.placeholder,
                        style = style,
                        contentPadding = contentPadding
                    )
                }
            } else {
                null
            }
        // The leading slot exists only when maxLength is non-null and shows content built from
        // that limit.
        val leadingIcon: (@Composable () -> Unit)? =
            maxLength?.let {
                { StringResContent(maxLength = it) }
            }
        // The clear-button trailing slot needs all three flags, so multi-line, disabled or
        // hidden-button fields get none.
        val trailingIcon: (@Composable () -> Unit)? =
            if (singleLine && state.enabled.value && state.showClearButton.value) {
                { IconContent(decoratorState = state) }
            } else {
                null
            }
        // Without the flag the supporting text is always shown, otherwise only for a non-empty error.
        val supportingText: (@Composable () -> Unit)? =
            if (!showPlaceholder || (state.isError.value && !state.errorText.value.isNullOrEmpty())) {
                { SupportingErrorText(isError = state.isError, errorText = state.errorText) }
            } else {
                null
            }
        // The shape is read here, in the decorator's composition, and captured by the container
        // lambda.
        val shape = IK3.a.current.b
        Ru2.b(
            textFieldValue,
            innerTextField,
            enabled,
            singleLine,
            Hw4.a.a,
            colors,
            isError,
            labelText,
            placeholder,
            leadingIcon,
            trailingIcon,
            null,
            null,
            supportingText,
            clearButton
        ) {
            // BorderLayer gets the error and enabled State objects rather than their snapshot
            // values, and clearButton as its textFieldColors.
            BorderLayer(
                colors = colors,
                isError = state.isError,
                enabled = state.enabled,
                textFieldColors = clearButton,
                shape = shape,
                placeholderProvider = placeholderProvider
            )
        }
    }
}
