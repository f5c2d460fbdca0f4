package unnamed

import androidx.compose.material3.ColorScheme

/**
 * Each of these extensions ignores its ColorScheme receiver and returns a fixed CraftsmenColors
 * Long, so the result is the same whatever scheme it is called on.
 */
fun ColorScheme.rippleColor(): Long {
    return CraftsmenColors.colorRipple
}

fun ColorScheme.surfaceColor(): Long {
    return CraftsmenColors.colorSurface
}

fun ColorScheme.accentColor(): Long {
    return CraftsmenColors.colorAccent
}

fun ColorScheme.warningColor(): Long {
    return CraftsmenColors.colorWarning
}

fun ColorScheme.slateColor(): Long {
    return CraftsmenColors.colorSlate
}

fun ColorScheme.deepColor(): Long {
    return CraftsmenColors.colorDeep
}

fun ColorScheme.roseColor(): Long {
    return CraftsmenColors.colorRose
}

fun ColorScheme.ivoryColor(): Long {
    return CraftsmenColors.colorIvory
}

fun ColorScheme.mistColor(): Long {
    return CraftsmenColors.colorMist
}

fun ColorScheme.skyColor(): Long {
    return CraftsmenColors.colorSky
}

fun ColorScheme.blueLightColor(): Long {
    return CraftsmenColors.colorBlueLight
}

fun ColorScheme.lilacColor(): Long {
    return CraftsmenColors.colorLilac
}

fun ColorScheme.fogColor(): Long {
    return CraftsmenColors.colorFog
}

fun ColorScheme.lighterColor(): Long {
    return CraftsmenColors.colorLighter
}

fun ColorScheme.subtleColor(): Long {
    return CraftsmenColors.colorSubtle
}

/**
 * Returns what CraftsmenColors holds for transparent; no alpha is applied here.
 */
fun ColorScheme.transparentColor(): Long {
    return CraftsmenColors.colorTransparent
}

fun ColorScheme.creamColor(): Long {
    return CraftsmenColors.colorCream
}

/** Colour roles of the theme's scheme that the surfaces and chips read. */
object SchemeColors {
    /** The border of a padded surface. */
    fun borderColor(colors: ColorScheme): androidx.compose.ui.graphics.Color = colors.outlineVariant

    fun surfaceOf(colors: ColorScheme): androidx.compose.ui.graphics.Color = colors.surface

    /** The border of an unselected chip. */
    fun unselectedColor(colors: ColorScheme): androidx.compose.ui.graphics.Color = colors.outline
}
