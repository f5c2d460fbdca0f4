package unnamed

import androidx.compose.ui.text.style.LineHeightStyle

object ThemeDefaults {

    // Material 3's default line height style: centred, not trimmed (Trim.None, packed 0).
    private val defaultFontFamilyTypes = FontFamilyType(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

    /**
     * Starts from the standard defaults, overriding only layout mode and font family.
     */
    val defaultStyle: TextStyle3 =
        TextStyle3.Default.copy(
            platformStyle = TextLayoutMode.standard,
            lineHeightStyle = defaultFontFamilyTypes
        )
}
