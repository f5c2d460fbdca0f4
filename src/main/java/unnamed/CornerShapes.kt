package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    /** A shape with all corners rounded by [percent] percent of the shorter side. */
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
