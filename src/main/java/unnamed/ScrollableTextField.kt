package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * An outlined text field editing [state]: within [lineLimits] its text scrolls instead of growing further. A null
 * [textStyle] or [colors] takes the theme's; [isError] draws the field in the error colours.
 */
/** [ScrollableTextField] for the tree's own copy of the line limits ([unnamed.TextFieldLineLimits]), as the review request sheet passes them. */
@Composable
fun ScrollableTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    colors: TextFieldColors? = null,
    lineLimits: unnamed.TextFieldLineLimits,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
) = ScrollableTextField(
    state = state,
    modifier = modifier,
    textStyle = textStyle,
    colors = colors,
    lineLimits = when (lineLimits) {
        is unnamed.TextFieldLineLimits.SingleLine -> TextFieldLineLimits.SingleLine
        is unnamed.TextFieldLineLimits.MultiLine ->
            TextFieldLineLimits.MultiLine(lineLimits.minHeightInLines, lineLimits.maxHeightInLines)
    },
    label = label,
    placeholder = placeholder,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    isError = isError,
)

@Composable
fun ScrollableTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    colors: TextFieldColors? = null,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    /** Lays the outlined decoration (label, placeholder, icons) out as for a single line; by default when [lineLimits] is single-line. */
    singleLine: Boolean = lineLimits == TextFieldLineLimits.SingleLine,
    /** The text can be selected and copied but not edited (a read-only preview). */
    readOnly: Boolean = false,
) {
    val fieldColors = colors ?: OutlinedTextFieldDefaults.colors()
    val interactionSource = remember { MutableInteractionSource() }
    val textColor = if (isError) fieldColors.errorTextColor else fieldColors.unfocusedTextColor
    BasicTextField(
        state = state,
        modifier = modifier,
        textStyle = (textStyle ?: LocalTextStyle.current).merge(TextStyle(color = textColor)),
        readOnly = readOnly,
        lineLimits = lineLimits,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(if (isError) fieldColors.errorCursorColor else fieldColors.cursorColor),
        decorator = TextFieldDecorator { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = state.text.toString(),
                innerTextField = innerTextField,
                enabled = true,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = fieldColors,
            )
        },
    )
}
