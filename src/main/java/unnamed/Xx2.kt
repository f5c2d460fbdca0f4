package unnamed

import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target

/**
 * androidx.palette's [Palette] under a lost name: the swatches picked from an image for each of
 * the palette's targets.
 */
class Xx2(@JvmField val palette: Palette) {

    /** The swatch picked for each target of the palette (null when no swatch fits the target). */
    val b: Map<Target, d?>
        get() = palette.targets.associateWith { target -> palette.getSwatchForTarget(target)?.let(::d) }

    /** A colour filter of the quantizer: whether a colour (as HSL) may be used. */
    fun interface c {
        fun a(hsl: FloatArray): Boolean
    }

    /** [Palette.Swatch] under a lost name: one colour of the image with its population. */
    class d(@JvmField val swatch: Palette.Swatch) {

        constructor(rgb: Int, population: Int) : this(Palette.Swatch(rgb, population))

        /** Makes sure the title and body text colours are worked out (Palette does so on first read). */
        fun a() {
            swatch.titleTextColor
        }

        /** The colour as HSL. */
        fun b(): FloatArray = swatch.hsl

        /** The text colour to use over this swatch for titles. */
        val g: Int get() = swatch.titleTextColor

        /** The text colour to use over this swatch for body text. */
        val h: Int get() = swatch.bodyTextColor
    }
}
