package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** The colour space new bitmaps get unless told otherwise: sRGB, as compose's ImageBitmap defaults. */
object ColorSpaceDefaults {
    val bitmapColorSpace: ColorSpace get() = ColorSpaces.Srgb
}
