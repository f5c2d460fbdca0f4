package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Passes every argument unchanged to ActionButtonContent. There are no defaults, so callers must
 * supply each one, including the nullable ones, explicitly.
 */
@Composable
fun ActionButton(
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    checked: Boolean,
    shape: a00?,
    colors: TextStyle3?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    state: BorderShape,
    interactionSource: ColorSet3?,
    textStyle: TextStyleHolder?,
    contentPadding: ModifierShape?,
    elevation: Float,
    border: dw2?,
    typography: gi2,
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
