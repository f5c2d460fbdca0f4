/*
 * Builds a text field on BasicTextInput. The caller's modifier gains merged semantics and label
 * padding when a label exists, and error semantics when isError is set. It is then passed through
 * f.a with the field's minimum dimensions. The error flag also picks the cursor color. The
 * decoration box hands every slot, the colors, the shape argument and the current query to
 * TextFieldDecoration, which places the inner field.
 */
package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.InteractionSource

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics

/**
 * Text input with a decoration box, error semantics and an error-aware cursor color.
 */
@Suppress("LongParameterList")
@Composable
fun SearchBarContent(
    modifier: Modifier,
    label: @Composable (() -> Unit)?,
    timeFormats: DensityConversions,
    isError: Boolean,
    colors: TextFieldColors,
    query: String,
    onQueryChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    inputDateFormats: BorderShape,
) {
    // Reserves space above the field for the label
    val labelModifier = if (label != null) {
        // Merging descendants lets accessibility services read the label and the field as one
        // node. The top padding converts LabelMetrics.topOffset with the given density
        // conversions.
        Modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = timeFormats.toDp(LabelMetrics.topOffset))
    } else {
        // Without a label, no padding or merging is added.
        Modifier
    }

    val baseModifier = modifier.then(labelModifier)

    // Read here in composition because the semantics block below is not a composable context.
    val errorMessage = stringResource(R.string.search_bar_field_content_description)

    // f.a receives the modifier, tagged with the error when isError is set, together with
    // FieldDimensions.minWidth and minHeight.
    val fieldModifier = androidx.compose.foundation.layout.f.a(
        if (isError) baseModifier.semantics { error(errorMessage) } else baseModifier,
        FieldDimensions.minWidth,
        FieldDimensions.minHeight,
    )

    // For example, with isError true the cursor uses colors.errorCursorColor, otherwise
    // colors.cursorColor, and either one is wrapped in a SolidColor brush.
    val cursorColor = if (isError) colors.errorCursorColor else colors.cursorColor

    BasicTextInput(
        value = query,
        onValueChange = onQueryChange,
        modifier = fieldModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerField ->
            TextFieldDecoration(
                interactionSource,
                inputDateFormats,
                colors,
                visualTransformation,
                query,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                supportingText,
                enabled,
                singleLine,
                isError,
                innerField,
            )
        },
    )
}
