/*
 * Renders a password field inside a 1dp border whose colour follows isError, with a built-in
 * button that switches masking on and off, and animates an error text in below the field. The
 * field keeps its own text in remembered state and reports each edit to onValueChange, so callers
 * can observe the value but cannot set or clear it. A caller-supplied trailingIcon,
 * visualTransformation or keyboardOptions replaces the built-in toggle, masking or password
 * keyboard. Passing a trailingIcon without a visualTransformation removes the only way to change
 * passwordVisible, so the text stays masked.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Password input with a visibility toggle and an error text that is animated in below the field.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun PasswordTextField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    errorText: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)?,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean,
    visualTransformation: VisualTransformation? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.colors(
        unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
    ),
) {
    // The error state is shown by this border, because the default colors make every TextField
    // indicator transparent, including the error indicator.
    val borderColor = if (isError) {
        MaterialTheme.colorScheme.error
    } else {
        MaterialTheme.colorScheme.inputBorderColor()
    }
    // The field starts masked each time it enters the composition; the flag survives recomposition
    // but is lost when the field leaves the composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // The text state lives here, not with the caller, because there is no value parameter, so the
    // field always starts empty.
    var text by remember { mutableStateOf("") }
    // The drawable id is chosen from the visibility state on each recomposition, and the toggle
    // button's icon reads it.
    val visibilityIcon = if (passwordVisible) 2131231522 else 2131231523

    Column {
        // Local text is updated before the callback, so the edit shows even if the caller ignores
        // it. The caller's modifier is then extended with a fixed height from a dimension resource
        // and a 1dp border drawn in the same shape as the field.
        TextField(
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            modifier = modifier.then(
                Modifier
                    .height(dimensionResource(2131166129))
                    .border(BorderStroke(1.dp, borderColor), shape)
            ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon ?: {
                // Flipping the flag recomposes the field, which swaps both the icon and the
                // masking transformation, since both are derived from passwordVisible.
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    // A null contentDescription gives accessibility services no label for this
                    // toggle.
                    Icon(painter = painterResource(visibilityIcon), contentDescription = null)
                }
            },
            isError = isError,
            visualTransformation = visualTransformation
                ?: if (!passwordVisible) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions(keyboardType = KeyboardType.Password),
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
        // The text appears only when isError is true and hasText() accepts errorText, so an error
        // without a message shows only the border colour.
        AnimatedVisibility(
            visible = isError && errorText.hasText(),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // orEmpty covers the nullable type, so a null errorText during the exit animation
            // renders as empty text.
            Text(text = errorText.orEmpty())
        }
    }
}
