package unnamed

import androidx.compose.runtime.Composable

@Composable
fun paddingValues(
    shape: FieldShape = LocalFieldTheme.current.shape,
    focusedBorder: BorderLine = borderLine(1f, LocalColorPalette.current.focusedBorderColor)
): TextFieldBorderStyle {
    // Only the focused border can be overridden; the other three always use width 1f with palette
    // colours.
    val focused: BorderLine = focusedBorder
    val hovered: BorderLine = borderLine(1f, LocalColorPalette.current.hoveredBorderColor)
    val unfocused: BorderLine = borderLine(1f, LocalColorPalette.current.unfocusedBorderColor)
    val disabled: BorderLine = borderLine(1f, LocalColorPalette.current.disabledBorderColor)
    // Positional arguments must stay in this order: shape, focused, hovered, unfocused, disabled.
    return TextFieldBorderStyle(
        shape,
        focused,
        hovered,
        unfocused,
        disabled
    )
}

/** [paddingValues] through the name the search field (SearchTextField) calls it by, the file's facade. */
object PaddingValuesFactory {
    @Composable
    fun paddingValues(): TextFieldBorderStyle = unnamed.paddingValues()

    /** The compiled call form (SearchScreen): a null [internal] keeps the default focused border. */
    @Composable
    fun paddingValues(external: FieldShape, internal: BorderLine?): TextFieldBorderStyle =
        if (internal == null) unnamed.paddingValues(shape = external)
        else unnamed.paddingValues(shape = external, focusedBorder = internal)
}
