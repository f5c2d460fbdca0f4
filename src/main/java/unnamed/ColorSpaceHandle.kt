package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Compose's color space. */
typealias ColorSpaceHandle = ColorSpace

val ColorSpace.title: String get() = name

/** The smallest value the first component can take. */
val ColorSpace.minValue: Float get() = getMinValue(0)

/** The largest value the first component can take. */
val ColorSpace.maxValue: Float get() = getMaxValue(0)
