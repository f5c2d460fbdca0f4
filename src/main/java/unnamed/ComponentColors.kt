/*
 * Composable helpers that turn theme tokens into a border stroke and a set of text-field colors.
 * buttonColors picks the border color from the pressed and enabled flags, and the width from the
 * enabled flag alone. textFieldColors builds a default SelectableColors once and stores it on the
 * current color scheme. It then returns a copy in which four slots can be replaced by caller
 * colors that are not Color.Unspecified.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Top-level copy of ColorTokens.containerSize, set once when this file's class is initialized.
 */
val defaultSize = ColorTokens.containerSize

@Composable
fun buttonColors(
    isPressed: Boolean,
    isEnabled: Boolean,
    borderColor: Color = ColorKeys.colorOf(ColorTokens.borderColor),
    disabledBorderColor: Color = Color.Transparent,
    borderRadius: Dp = ColorTokens.trailingSpace,
    borderWidth: Dp = ColorTokens.leadingSpace
): BorderStroke {
    // Only used for the disabled, unpressed case below, through focusColor.
    val containerColor = ColorKeys.colorOf(ColorTokens.containerColor)
    val focusColor = containerColor.copy(alpha = ColorTokens.focusOpacity)
    val transparentColor = Color.Transparent
    // Case order matters: isPressed is checked first, so a pressed button never reaches the plain
    // enabled branch. With the defaults, pressed and enabled gives Transparent, pressed and
    // disabled gives borderColor, unpressed and enabled gives Transparent, and unpressed and
    // disabled gives the container color at focusOpacity.
    val color = when {
        isPressed -> {
            if (isEnabled) disabledBorderColor else borderColor
        }

        isEnabled -> transparentColor

        else -> focusColor
    }
    // Width depends only on isEnabled, whatever isPressed is. Enabled uses borderWidth (default
    // leadingSpace); disabled uses borderRadius (default trailingSpace).
    val finalBorderWidth = if (isEnabled) borderWidth else borderRadius
    return BorderStroke(finalBorderWidth, color)
}

@Composable
fun textFieldColors(
    color0: Color = Color.Unspecified,
    color1: Color = Color.Unspecified,
    color2: Color = Color.Unspecified,
    color3: Color = Color.Unspecified,
): SelectableColors {
    // The color scheme serves both as the cache holder and as the resolver for every token below.
    val localConfiguration = MaterialTheme.colorScheme

    // The default colors are computed once and cached on the color scheme.
    val cachedTextFieldsColors = localConfiguration.cachedTextFieldColors ?: run {

        val lvTransparent = Color.Transparent
        val localActiveColor = localConfiguration.resolve(ColorTokens.selectedLabelColor)
        val localInactiveColor = localConfiguration.resolve(ColorTokens.unselectedLabelColor)

        // Resolves the same token as localInactiveColor, so unfocused and disabled text share one
        // color.
        val unselectedColor = localConfiguration.resolve(ColorTokens.unselectedLabelColor)

        // Uses a literal 0.38 alpha, while the next two values use the ColorTokens.disabledOpacity
        // token.
        val disabledTextColorAlphaFour = localConfiguration.resolve(ColorRole.OnSurface).copy(alpha = 0.38f)
        val cursorColorAlphaFour = localConfiguration.resolve(ColorTokens.pressedStateColor).copy(alpha = ColorTokens.disabledOpacity)
        // Same token and alpha as cursorColorAlphaFour, so unfocused and disabled indicators
        // match.
        val disabledIndicatorColor = localConfiguration.resolve(ColorTokens.pressedStateColor).copy(alpha = ColorTokens.disabledOpacity)
        val disabledPlaceholderColor = localConfiguration.resolve(ColorTokens.selectedContainerColor)
        val labelColor = localConfiguration.resolve(ColorTokens.labelColor)
        val errorCursorColor = labelColor.copy(alpha = ColorTokens.hoverOpacity)
        val selectedTrailingIconColor = localConfiguration.resolve(ColorTokens.selectedIconColor)
        // Both this and the next value resolve selectedColor, so disabled and error labels share
        // one color.
        val focusedLeadingIconColor = localConfiguration.resolve(ColorTokens.selectedColor)
        val unfocusedLeadingIconColor = localConfiguration.resolve(ColorTokens.selectedColor)

        // Slots are filled by position and not by the local names. For example,
        // focusedIndicatorColor gets the OnSurface color at 0.38 alpha, and focusedLabelColor gets
        // labelColor at hoverOpacity.
        SelectableColors(
            backgroundColor = lvTransparent,
            focusedTextColor = localActiveColor,
            unfocusedTextColor = localInactiveColor,
            disabledTextColor = unselectedColor,
            errorTextColor = lvTransparent,
            focusedIndicatorColor = disabledTextColorAlphaFour,
            unfocusedIndicatorColor = cursorColorAlphaFour,
            disabledIndicatorColor = disabledIndicatorColor,
            errorIndicatorColor = disabledPlaceholderColor,
            focusedLabelColor = errorCursorColor,
            unfocusedLabelColor = selectedTrailingIconColor,
            disabledLabelColor = focusedLeadingIconColor,
            errorLabelColor = unfocusedLeadingIconColor,
        ).also { localConfiguration.cachedTextFieldColors = it }
    }

    // Only backgroundColor (color0), focusedTextColor (color1), errorIndicatorColor (color2) and
    // unfocusedLabelColor (color3) can be overridden; a parameter left at Color.Unspecified keeps
    // the cached value. For example, textFieldColors(color2 = Color.Red) returns the cached
    // defaults with a red error indicator.
    return SelectableColors(
        backgroundColor = if (color0 != Color.Unspecified) color0 else cachedTextFieldsColors.backgroundColor,
        focusedTextColor = if (color1 != Color.Unspecified) color1 else cachedTextFieldsColors.focusedTextColor,
        unfocusedTextColor = cachedTextFieldsColors.unfocusedTextColor,
        disabledTextColor = cachedTextFieldsColors.disabledTextColor,
        errorTextColor = cachedTextFieldsColors.errorTextColor,
        focusedIndicatorColor = cachedTextFieldsColors.focusedIndicatorColor,
        unfocusedIndicatorColor = cachedTextFieldsColors.unfocusedIndicatorColor,
        disabledIndicatorColor = cachedTextFieldsColors.disabledIndicatorColor,
        errorIndicatorColor = if (color2 != Color.Unspecified) color2 else cachedTextFieldsColors.errorIndicatorColor,
        focusedLabelColor = cachedTextFieldsColors.focusedLabelColor,
        unfocusedLabelColor = if (color3 != Color.Unspecified) color3 else cachedTextFieldsColors.unfocusedLabelColor,
        disabledLabelColor = cachedTextFieldsColors.disabledLabelColor,
        errorLabelColor = cachedTextFieldsColors.errorLabelColor,
    )
}
