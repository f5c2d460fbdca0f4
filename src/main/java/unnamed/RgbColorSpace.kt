package unnamed

import androidx.compose.ui.graphics.colorspace.Rgb

/** Compose's RGB colour space (primaries, white point, transfer functions). */
typealias RgbColorSpace = Rgb
