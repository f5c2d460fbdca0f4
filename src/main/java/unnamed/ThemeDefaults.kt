package unnamed

object ThemeDefaults {

    private val defaultFontFamilyTypes = FontFamilyType(FontFamilyType.Presets.primary.value(), 0)

    /**
     * Starts from the standard defaults, overriding only layout mode and font family.
     */
    val defaultStyle: TextStyle3 =
        TextStyle3.Defaults.style().copy(
            layoutMode = TextLayoutMode.standard,
            fontFamilyType = defaultFontFamilyTypes
        )
}
