package unnamed

/**
 * Each of these extensions ignores its ColorScheme3 receiver and returns a fixed CraftsmenColors
 * Long, so the result is the same whatever scheme it is called on.
 */
fun ColorScheme3.rippleColor(): Long {
    return CraftsmenColors.colorRipple
}

fun ColorScheme3.surfaceColor(): Long {
    return CraftsmenColors.colorSurface
}

fun ColorScheme3.accentColor(): Long {
    return CraftsmenColors.colorAccent
}

fun ColorScheme3.warningColor(): Long {
    return CraftsmenColors.colorWarning
}

fun ColorScheme3.slateColor(): Long {
    return CraftsmenColors.colorSlate
}

fun ColorScheme3.deepColor(): Long {
    return CraftsmenColors.colorDeep
}

fun ColorScheme3.roseColor(): Long {
    return CraftsmenColors.colorRose
}

fun ColorScheme3.ivoryColor(): Long {
    return CraftsmenColors.colorIvory
}

fun ColorScheme3.mistColor(): Long {
    return CraftsmenColors.colorMist
}

fun ColorScheme3.skyColor(): Long {
    return CraftsmenColors.colorSky
}

fun ColorScheme3.blueLightColor(): Long {
    return CraftsmenColors.colorBlueLight
}

fun ColorScheme3.lilacColor(): Long {
    return CraftsmenColors.colorLilac
}

fun ColorScheme3.fogColor(): Long {
    return CraftsmenColors.colorFog
}

fun ColorScheme3.lighterColor(): Long {
    return CraftsmenColors.colorLighter
}

fun ColorScheme3.subtleColor(): Long {
    return CraftsmenColors.colorSubtle
}

/**
 * Returns what CraftsmenColors holds for transparent; no alpha is applied here.
 */
fun ColorScheme3.transparentColor(): Long {
    return CraftsmenColors.colorTransparent
}

fun ColorScheme3.creamColor(): Long {
    return CraftsmenColors.colorCream
}

/** Colour roles of the theme's scheme that the surfaces and chips read. */
object SchemeColors {
    /** The border of a padded surface. */
    fun borderColor(colors: ColorScheme3): androidx.compose.ui.graphics.Color = colors.outlineVariant

    fun surfaceOf(colors: ColorScheme3): androidx.compose.ui.graphics.Color = colors.surface

    /** The border of an unselected chip. */
    fun unselectedColor(colors: ColorScheme3): androidx.compose.ui.graphics.Color = colors.outline
}
