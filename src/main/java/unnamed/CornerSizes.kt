package unnamed

import androidx.compose.foundation.shape.CornerSize

/** Compose's corner sizes in the factory form the compiled shapes call. */
object CornerSizes {
    /** A corner of [size] pixels. */
    fun of(size: Float): CornerSize = CornerSize(size)
}
