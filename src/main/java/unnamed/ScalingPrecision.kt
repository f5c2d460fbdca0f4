package unnamed

import coil3.size.Precision

/** How exactly an image request scales: coil3's [Precision]. */
object ScalingPrecision {
    object Mode {
        /** coil3's default: the image is loaded at exactly the requested size. */
        val DEFAULT: Precision = Precision.EXACT
    }
}
