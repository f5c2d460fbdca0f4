package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The decoration box of SearchBarContent's outlined text input (its `decorationBox`): material3's outlined
 * decoration around [innerField], with the outlined container drawn in [shape] and [colors]. The label,
 * placeholder, icons, prefix, suffix and supporting text are the input's own slots, and the decoration
 * follows the same value, interaction source, enabled and error state as the input.
 */
@Suppress("LongParameterList")
@Composable
fun TextFieldDecoration(
    interactionSource: InteractionSource,
    shape: BorderShape,
    colors: TextFieldColors,
    visualTransformation: VisualTransformation,
    value: String,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    enabled: Boolean,
    singleLine: Boolean,
    isError: Boolean,
    innerField: @Composable () -> Unit,
) {
    OutlinedTextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        colors = colors,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape,
            )
        },
    )
}
