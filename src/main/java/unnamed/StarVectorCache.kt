package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The star icon's vector, built on first use and kept for the process. */
object StarVectorCache {
    @JvmStatic
    var vector: ImageVector? = null
}
