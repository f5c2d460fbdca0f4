/*
 * Two composable overloads named ActionButton. The first draws a Material3 Button whose only
 * content is a Text label, with theme-based defaults. Its default colors keep the same container
 * color when disabled, so only the content color changes. The second overload has no defaults and
 * passes every argument, by name and unchanged, to ActionButtonContent.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.BorderStroke as ModifierShape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValues as dw2
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The default interactionSource is wrapped in remember, so one instance stays with this call site
 * across recompositions unless the caller passes its own. Elevation and border default to null and
 * go to Button as null, so by default the button has no shadow and no outline.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    shape: Shape = MaterialTheme.shapes.small,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.buttonContainer,
        contentColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = MaterialTheme.colorScheme.buttonContainer,
        disabledContentColor = MaterialTheme.colorScheme.buttonDisabledContent
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The label takes its style from what Button provides to its content, because Text gets no
    // style here.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        content = {
            Text(text = text)
        },
        interactionSource = interactionSource
    )
}

/**
 * Every parameter is required and reaches ActionButtonContent as is, so any defaults or conversion
 * happen there.
 */
@Composable
fun ActionButton(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    checked: Boolean,
    shape: ComposableLambda?,
    colors: TextStyle3?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    state: BorderShape,
    interactionSource: ColorSet3?,
    textStyle: TextStyleHolder?,
    contentPadding: ModifierShape?,
    elevation: Float,
    border: dw2?,
    typography: MutableInteractionSource,
) {
    ActionButtonContent(
        enabled = enabled,
        modifier = modifier,
        onClick = onClick,
        checked = checked,
        shape = shape,
        colors = colors,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        state = state,
        interactionSource = interactionSource,
        textStyle = textStyle,
        contentPadding = contentPadding,
        elevation = elevation,
        border = border,
        typography = typography
    )
}
