/*
 * Builds the decoration around a text field from observable state: text, focus, error text and max
 * lines. The label slot is filled only while there is an error message. Padding reserves label
 * room only when that error is shown and the field also has text.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * Returns a composable that receives the inner text field and draws the decoration around it.
 */
fun TextFieldDecorator2(
    state: TextFieldState5,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    lineCountState: State<Int>,
    supportingContent: @Composable () -> Unit
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    val text = state.input.value.text.text
    val focused: Boolean = state.hasFocus.value
    val singleLine: Boolean = state.maxLines.value == 1
    val interactionSource = remember { NoRippleInteractionSource() }
    val errorText = state.errorText.value

    val label: (@Composable () -> Unit)? =
        if (errorText != null && !errorText.isBlank()) {
            { FieldLabel(state) }
        } else {
            // Without non-blank error text the decoration gets no label at all.
            null
        }
    val placeholder: @Composable () -> Unit = { FieldPlaceholder(state) }
    val trailingIcon: @Composable () -> Unit = { FieldTrailingIcon(trailingContent, state, lineCountState) }
    val shape = RoundedShapes.of(4)
    val colors = FieldDecorations.colors(
        Palette.white,
        Palette.white,
        Palette.gray,
        Palette.lightGray,
        Palette.blue,
        0L,
        0L,
        0L,
        Palette.blue
    )
    val currentErrorText = state.errorText.value
    val contentPadding =
        if (currentErrorText != null && !currentErrorText.isBlank() && state.input.value.text.text.length != 0) {
            // For example, a non-blank error over an empty field still shows the label but uses
            // the padding without label room.
            FieldDecorations.paddingWithLabel()
        } else {
            // Used whenever the error is blank or null, or the field is empty.
            FieldDecorations.paddingWithoutLabel()
        }
    val container: @Composable () -> Unit = { FieldContainer(supportingContent, state) }
    FieldDecorations.decorationBox(
        text,
        innerTextField,
        focused,
        singleLine,
        state.visualTransformation,
        interactionSource,
        false,
        label,
        placeholder,
        leadingContent,
        trailingIcon,
        null,
        null,
        null,
        shape,
        colors,
        contentPadding,
        container
    )
}
