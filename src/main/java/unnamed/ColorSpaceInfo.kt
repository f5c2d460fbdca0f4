package unnamed

/** A color space, as Color2 packs its id and converts between two of them: compose's ColorSpace. */
typealias ColorSpaceInfo = androidx.compose.ui.graphics.colorspace.ColorSpace
