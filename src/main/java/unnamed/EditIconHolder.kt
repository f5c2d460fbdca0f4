package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The Edit icon once built (IconComposables builds it on first use and keeps it here). */
object EditIconHolder {
    var icon: ImageVector? = null
}
