package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** Compose's Rect(offset, size) for a packed Size (as [SizeFactory.of] packs it: width high, height low). */
object ArcFactory {
    fun toRect(offset: Offset, size: Long): Rect =
        Rect(offset, Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))
}
