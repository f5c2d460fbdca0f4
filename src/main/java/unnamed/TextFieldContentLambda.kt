/*
 * Draws a text field's container surface. It picks a border from the error, enabled and focus
 * state, and picks container colors from the theme palette. The whole container focuses the field
 * on click, and the inner content is rendered through TextFieldContainerContent.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

@Composable
fun TextFieldContentLambda(
    state: TextFieldState2,
    colors: TextFieldBorderStyle,
    modifier: Modifier,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    contentPadding: EventHandler2,
    textField: @Composable () -> Unit
) {

    val hasError = state.isErrorVisible.value
    val enabled = state.isEnabled.value

    // the focus state is only read when neither error nor disabled applies
    val border = when {
        // Error takes priority over disabled, so a disabled field with a visible error still gets
        // the error border.
        hasError -> colors.errorBorder
        !enabled -> colors.disabledBorder
        state.hasFocus.value -> colors.focusedBorder
        else -> colors.defaultBorder
    }

    // The two branches differ only in the first color: disabled fields use the palette's disabled
    // background instead of its background color.
    val background = if (!enabled) {
        val palette = ThemeLocals.LocalPalette.current
        TextFieldColors.containerColors(
            PaletteColors.disabledBackground(palette),
            palette.textColor,
            PaletteColors.disabledBackground(palette),
            palette.textColor
        )
    } else {
        val palette = ThemeLocals.LocalPalette.current
        TextFieldColors.containerColors(
            palette.backgroundColor,
            palette.textColor,
            PaletteColors.disabledBackground(palette),
            palette.textColor
        )
    }

    // A tap anywhere on the container requests focus for the field, and indication null gives no
    // visual feedback for the tap.
    val containerModifier = modifier
        .focusRequester(focusRequester)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                focusRequester.requestFocus()
            }
        )

    val elevation = TextFieldColors.elevation(0f, 0f, 0f, 0f, 0f, 0f, 0)

    FormComposables.ContentSurface(
        containerModifier,
        colors.shape,
        background,
        elevation,
        border
    ) {
        TextFieldContainerContent(textField, state, contentPadding)
    }
}
