package unnamed

import androidx.palette.graphics.Target

/**
 * androidx.palette's [Target] constants under their lost names (ImageCallback reads `J24.f` as
 * the key of the swatch that tints the gallery's icon and dots). By the library's declaration
 * order (LIGHT_VIBRANT, VIBRANT, DARK_VIBRANT, LIGHT_MUTED, MUTED, DARK_MUTED) `f` is the sixth.
 */
object J24 {
    @JvmField
    val f: Target = Target.DARK_MUTED
}
