package unnamed

/** A CIE 1931 xy chromaticity (a white point): Compose's WhitePoint. */
typealias Chromaticity = androidx.compose.ui.graphics.colorspace.WhitePoint
